/*
 * Forwards Unipay payment callbacks to the Cocos2d-x IAP plugin through a static adapter shared by
 * all instances, so setIAPQqAdapter must run before results arrive. Success reports code 0 with
 * the session credentials; failures and login requests report code 1.
 */
package com.tencent.tmgp.shcygame.qq;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.tencent.msdk.api.WGPlatform;
import com.tencent.unipay.plugsdk.IUnipayServiceCallBack;

import org.cocos2dx.plugin.InterfaceIAP;

public class IAPResultQq extends IUnipayServiceCallBack.Stub 
{
	private static InterfaceIAP.IAPAdapter mIapAdapter = null;
	private static Activity mContext = null;
		
	public IAPResultQq (Context context) 
	{
		// Throws ClassCastException unless the context is an Activity.
		mContext = (Activity) context;
	}
	
	public static void setIAPQqAdapter(InterfaceIAP.IAPAdapter adapter) 
	{
		mIapAdapter = adapter;
	}
	
	@Override
	public void UnipayNeedLogin() throws RemoteException {
		
		shcygame.LogD("UnipayNeedLogin");
		// Logs out, then reports failure with "restart".
		WGPlatform.WGLogout();
		payResult(1, "restart");
	}
	
	/**
	 * 支付回调函数
	 * @param resultCode: 返回码：0成功，其他为失败
	 * @param payChannel: 支付渠道
	 * @param payState: 支付状态
	 * @param providerState
	 * @param saveNum
	 * @param resultMsg
	 * @param extendInfo
	 * @throws RemoteException
	 */
	@Override
	public void UnipayCallBack(
			int resultCode, 
			int payChannel, 
			int payState,
			int providerState, 
			int saveNum, 
			String resultMsg, 
			String extendInfo) throws RemoteException 
	{
		shcygame.LogD("UnipayCallBack " + "\n\n" +
				"resultCode = " + resultCode + "\n" + 
				"payChannel = " + payChannel + "\n" + 
				"payState = " + payState + "\n" + 
				"providerState = " + providerState + "\n" + 
				"saveType = " + extendInfo);
		if (resultCode == 0) {
			// Space-joined in fixed order; a null field appears as "null".
			String desc = "" + shcygame.openId 
					+ " " + shcygame.access_token
					+ " " + shcygame.pay_token
					+ " " + shcygame.pf
					+ " " + shcygame.pfKey;
			shcygame.LogD(desc);
			payResult(0, desc);
		} else {
			// Any nonzero resultCode reports code 1 with an empty message, dropping resultMsg.
			payResult(1, "");
		}
	}
	
	public static void payResult(int ret, String msg) {
		// Passes the adapter as stored, null if never set.
		InterfaceIAP.onPayResult(mIapAdapter, ret, msg);
	}
}
