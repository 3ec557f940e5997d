// Stand-in for MSDK's sign-in platform (QQ/WeChat login): hands login answers to the observer.
package com.tencent.msdk.api;

import android.content.Intent;

public class WGPlatform {

	private static WGPlatformObserver sObserver = null;

	public static void WGSetObserver(WGPlatformObserver observer) {
		sObserver = observer;
	}

	public static void WGLogout() {
		sObserver.OnLoginNotify(new LoginRet());
	}

	public static void handleCallback(Intent intent) {
		LoginRet ret = new LoginRet();
		ret.openId = intent.getStringExtra("openId");
		ret.access_token = intent.getStringExtra("access_token");
		ret.pay_token = intent.getStringExtra("pay_token");
		ret.pf = intent.getStringExtra("pf");
		ret.pfKey = intent.getStringExtra("pfKey");
		sObserver.OnLoginNotify(ret);
	}
}
