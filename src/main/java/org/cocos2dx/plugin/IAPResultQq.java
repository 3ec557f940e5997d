/*
 * Receives payment service callbacks and reports each one through IAPQq.payResult. Success sends 0
 * with the stored session values joined by spaces; any other outcome sends 1. A login request
 * first logs the user out and then reports 1 with "restart".
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.tencent.msdk.api.WGPlatform;
import com.tencent.tmgp.shcygame.qq.shcygame;
import com.tencent.unipay.plugsdk.IUnipayServiceCallBackPro;
import com.tencent.unipay.plugsdk.UnipayResponse;

public class IAPResultQq  extends IUnipayServiceCallBackPro.Stub{
	private static InterfaceIAP mIapAdapter = null;
    private static Activity mContext = null;    
    
	public IAPResultQq(Context context){
   	   
    	// The cast means the context must be an Activity or a ClassCastException is thrown; the
    	// static field is shared by every instance.
    	mContext = (Activity) context; 
    }	   
    public static void setIAPQqAdapter(final InterfaceIAP pAdapter) {
    	mIapAdapter = pAdapter;
    }	   
	
	@Override
	public void UnipayNeedLogin() throws RemoteException {
		// just call when the user not logined, so you can only restart the game.
		shcygame.LogD("UnipayNeedLogin");
		WGPlatform.WGLogout();
		IAPQq.payResult(1, "restart");
		
	}

	@Override
	public void UnipayCallBack(UnipayResponse resp) throws RemoteException {
		
		shcygame.LogD("UnipayCallBack \n\nresultCode = " + resp.resultCode +
													 "\npayChannel = " + resp.payChannel + 
													 "\npayState = " + resp.payState + 
													 "\nproviderState = " + resp.provideState +
													 "\nsavetype = " + resp.extendInfo);
		
			if(resp.resultCode ==0 ){
				// we suggest you sent these params to your server and check it.
				// and then give virtual coins/goods to game server.
				String openid = MsdkCallback.openId;
				String openkey = MsdkCallback.access_token;
				String payToken = MsdkCallback.pay_token;
				String pf = MsdkCallback.pf;
				String pfKey = MsdkCallback.pfKey;
				
				String paramResult = "";
				
				// The fields are joined in a fixed order: openid, access token, pay token, pf,
				// pfKey. A null field appears as the text "null", for example "id tok null pf
				// key".
				paramResult = paramResult + openid + " ";
				paramResult = paramResult + openkey + " ";
				paramResult = paramResult + payToken + " ";
				paramResult = paramResult + pf + " ";
				paramResult = paramResult + pfKey; 
				shcygame.LogD(paramResult);
				IAPQq.payResult(0, paramResult);
			}
			else{
				// Any nonzero resultCode is reported as a failure with an empty message.
				IAPQq.payResult(1, "");
			}
	}

}
