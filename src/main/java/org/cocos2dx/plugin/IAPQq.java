/*
 * Sends payments to Unipay and hands their results to native code. payForProduct passes the stored
 * login openId and the productId with an IAPResultQq callback, and payResult queues the outcome on
 * the plugin thread before calling native code.
 */
package org.cocos2dx.plugin;

import java.util.Hashtable;

import android.content.Context;

import com.tencent.unipay.plugsdk.UnipayService;

public class IAPQq implements InterfaceIAP {

	private static IAPQq sAdapter = null;
	private Context mContext = null;

	public IAPQq(Context context) {
		mContext = context;
		// Keeps the latest instance for the static payResult, so one must be constructed before
		// any result arrives.
		sAdapter = this;
		IAPResultQq.setIAPQqAdapter(this);
	}

	@Override
	public void payForProduct(Hashtable<String, String> info) {
		UnipayService.pay(MsdkCallback.openId, info.get("productId"), new IAPResultQq(mContext));
	}

	public static void payResult(final int ret, final String msg) {
		PluginWrapper.runOnGLThread(new Runnable() {

			@Override
			public void run() {
				// For example, org.cocos2dx.plugin.IAPQq becomes org/cocos2dx/plugin/IAPQq, the
				// form the test's expected log shows.
				String interfaceName = sAdapter.getClass().getName().replace('.', '/');
				nativeOnPayResult(interfaceName, ret, msg);
			}
		});
	}

	private static native void nativeOnPayResult(String className, int ret, String msg);
}
