/*
 * Robolectric tests for service start-up and its notification, the pay flow through login, and
 * account results. Each native-call outcome is checked as the newest log line tagged game.
 */
package com.tencent.tmgp.shcygame.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tencent.tmgp.shcygame.qq.wxapi.WXEntryActivity;
import com.tencent.unipay.plugsdk.UnipayService;

import org.cocos2dx.lib.Cocos2dxMessageService;
import org.cocos2dx.plugin.AccWrapper;
import org.cocos2dx.plugin.IAPQq;
import org.cocos2dx.plugin.InterfaceAcc;
import org.cocos2dx.plugin.PluginWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class shcygameTest {

	/**
	 * The plugin thread runs posted tasks in order, so once this marker runs, every result queued
	 * before it has run too. The outcome of the 5-second wait is ignored, and an empty log list
	 * throws when its last entry is read.
	 */
	private static String lastGameLog() throws InterruptedException {
		final CountDownLatch done = new CountDownLatch(1);
		PluginWrapper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				done.countDown();
			}
		});
		done.await(5, TimeUnit.SECONDS);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("game");
		return logs.get(logs.size() - 1).msg;
	}

	/**
	 * Finds the service's polling thread among all live threads by the suffix of its class name.
	 */
	private static List<Thread> pollingThreads() {
		List<Thread> threads = new ArrayList<Thread>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getName().endsWith("Cocos2dxMessageService$messagethread")) {
				threads.add(thread);
			}
		}
		return threads;
	}

	@Test
	public void startPostsNewMessageNotifications() throws InterruptedException {
		shcygame activity = Robolectric.buildActivity(shcygame.class).setup().get();
		Intent service = shadowOf(activity).getNextStartedService();
		assertEquals(Cocos2dxMessageService.class.getName(), service.getComponent().getClassName());
		// Starts the service twice, with start ids 1 and 2, and the size check below requires that
		// the second start adds no second polling thread.
		ServiceController<Cocos2dxMessageService> controller = Robolectric.buildService(Cocos2dxMessageService.class, service).create().startCommand(0, 1).startCommand(0, 2);
		List<Thread> threads = pollingThreads();
		assertEquals(1, threads.size());

		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = null;
		// Polls once a second, for at most 75 tries, for the notification with id 1000.
		for (int i = 0; i < 75 && notification == null; i++) {
			Thread.sleep(1000);
			notification = shadowOf(manager).getNotification(1000);
		}
		assertNotNull(notification);
		assertEquals("新消息", notification.tickerText);
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(shcygame.class.getName(), open.getComponent().getClassName());

		// Destroying the service must end the polling thread within the 5-second join.
		controller.destroy();
		threads.get(0).join(5000);
		assertFalse(threads.get(0).isAlive());
	}

	@Test
	public void payAsksForLoginThenReportsUnpaidThenPaid() throws InterruptedException {
		shcygame activity = Robolectric.buildActivity(shcygame.class).setup().get();
		IAPQq iap = new IAPQq(activity);
		Hashtable<String, String> info = new Hashtable<String, String>();
		info.put("productId", "coins");
		iap.payForProduct(info);
		// No login is stored yet, so openId is null and the billing stub asks for login; that
		// result is expected as code 1 with the message restart.
		assertEquals("nativeOnPayResult org/cocos2dx/plugin/IAPQq 1 restart", lastGameLog());

		// Each extra is its key plus "1", for example openId1, and the paid result below expects
		// all five echoed, so this login must reach MsdkCallback.
		Intent answer = new Intent(activity, WXEntryActivity.class);
		for (String key : new String[] { "openId", "access_token", "pay_token", "pf", "pfKey" }) {
			answer.putExtra(key, key + "1");
		}
		Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
		iap.payForProduct(info);
		// Logged in but unpaid: the stub's code 2 is expected to arrive as ret 1 with an empty
		// message.
		assertEquals("nativeOnPayResult org/cocos2dx/plugin/IAPQq 1 ", lastGameLog());

		// The paid answer, code 0, is expected as ret 0 followed by the five stored login values.
		UnipayService.setPaid(true);
		iap.payForProduct(info);
		assertEquals("nativeOnPayResult org/cocos2dx/plugin/IAPQq 0 openId1 access_token1 pay_token1 pf1 pfKey1", lastGameLog());
	}

	/**
	 * A no-op account plugin whose class name is the only part that shows up in the expected log.
	 */
	static class TestAcc implements InterfaceAcc {
		public void login() {}
		public void logout() {}
		public void setAccount() {}
		public void createRole(Hashtable<String, String> arg) {}
		public void accR1(Hashtable<String, String> arg) {}
		public void accR2(Hashtable<String, String> arg) {}
		public void exit() {}
	}

	@Test
	public void accountResultReachesGame() throws InterruptedException {
		Robolectric.buildActivity(shcygame.class).setup().get();
		AccWrapper.onAccResult(new TestAcc(), AccWrapper.ACCRESULT_CANCEL, "cancel");
		// Nested class names keep their $ after dots become slashes, and ACCRESULT_CANCEL is
		// expected as 2.
		assertEquals("nativeOnAccResult com/tencent/tmgp/shcygame/qq/shcygameTest$TestAcc 2 cancel", lastGameLog());
	}
}
