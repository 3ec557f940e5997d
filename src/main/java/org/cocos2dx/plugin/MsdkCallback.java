/*
 * Keeps the latest MSDK login answer in public static fields, and each notification overwrites all
 * five, nulls included. IAPQq reads openId from here for payment, so login has to come first.
 */
package org.cocos2dx.plugin;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.tmgp.shcygame.qq.shcygame;

public class MsdkCallback implements WGPlatformObserver {

	public static String openId = null;
	public static String access_token = null;
	public static String pay_token = null;
	public static String pf = null;
	public static String pfKey = null;

	@Override
	public void OnLoginNotify(LoginRet ret) {
		shcygame.LogD("OnLoginNotify " + ret.openId);
		openId = ret.openId;
		access_token = ret.access_token;
		pay_token = ret.pay_token;
		pf = ret.pf;
		pfKey = ret.pfKey;
	}
}
