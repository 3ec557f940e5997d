/*
 * Loads the native game library when the class loads. On creation, it sends MSDK login answers to
 * a new MsdkCallback, gives this activity to the message service and starts that service.
 */
package com.tencent.tmgp.shcygame.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.msdk.api.WGPlatform;

import org.cocos2dx.lib.Cocos2dxMessageService;
import org.cocos2dx.plugin.MsdkCallback;

public class shcygame extends Activity {

	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Login answers reach MsdkCallback only after this call, and payment later reads the
		// openId it stores.
		WGPlatform.WGSetObserver(new MsdkCallback());
		Cocos2dxMessageService.setContext(this);
		startService(new Intent(this, Cocos2dxMessageService.class));
	}

	public static void LogD(String msg) {
		Log.d(shcygame.class.getSimpleName(), msg);
	}
}
