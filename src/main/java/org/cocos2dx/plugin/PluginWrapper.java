package org.cocos2dx.plugin;

import android.os.Handler;
import android.os.HandlerThread;

public class PluginWrapper {

	private static Handler sGLHandler = null;

	/**
	 * No renderer runs here, so the GL thread is one HandlerThread; calls run on it in order.
	 */
	public static synchronized void runOnGLThread(Runnable r) {
		// The thread is created once under the class lock, so first calls made at the same time
		// share one thread and one order.
		if (sGLHandler == null) {
			HandlerThread thread = new HandlerThread("GLThread");
			thread.start();
			sGLHandler = new Handler(thread.getLooper());
		}
		sGLHandler.post(r);
	}
}
