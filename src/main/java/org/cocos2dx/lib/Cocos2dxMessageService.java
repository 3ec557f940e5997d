/*
 * A started service that polls for a message string once a minute on a background thread and posts
 * each non-empty result as a sound notification; tapping the notification opens the game's
 * launcher activity. onStartCommand rebuilds the notification, the notification manager and the
 * pending intent on every call, and starts the polling thread only on the first call. The thread
 * reads those fields, so they are set before the thread is started. onDestroy clears the thread's
 * running flag and interrupts it.
 */
package org.cocos2dx.lib;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.tencent.tmgp.shcygame.qq.R;

public class Cocos2dxMessageService extends Service{
	
	private static Context sContext = null;
	private static final String TAG = Cocos2dxMessageService.class.getSimpleName();

	private messagethread messagethread = null;
	private Intent messageintent = null;
	private PendingIntent messagependingintent = null;
	/**
	 * Starts at 1000 and grows by one for each posted message, so each message gets its own entry
	 * instead of replacing the previous one.
	 */
	private int messagenotificationid = 1000;
	private Notification messagenotification = null;
	private NotificationManager messagenotificatiomanager = null;

	public Cocos2dxMessageService(){
		
	}
	
	public static void setContext(Context context)
    {
        Log.d(TAG, "setContext");
        sContext = context;
        if(sContext==null){
    		Log.d(TAG, "setContext err!!!!!");
    	}
    }	
	

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service cannot be bound; it works only when started.
		return null;
	}
	
  @Override
	public int onStartCommand(Intent intent, int flags, int startid) {
	
					// Every call builds a new notification; the polling thread starts only once.
					Log.d(TAG, "onStartCommand11");
					messagenotification = new Notification();
					messagenotification.icon = R.drawable.icon;
					messagenotification.tickerText = "新消息";  
					messagenotification.defaults = Notification.DEFAULT_SOUND; 
					
					messagenotificatiomanager = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
					messageintent = new Intent(Intent.ACTION_MAIN);
					messageintent.addCategory(Intent.CATEGORY_LAUNCHER);
					
                    messageintent.setClass(this,com.tencent.tmgp.shcygame.qq.shcygame.class);

                    // NEW_TASK is needed because the activity is started from a service rather
                    // than from an Activity.
                    messageintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // Uses request code 0 and no flags, so a repeated call returns the existing
                    // matching PendingIntent.
                    messagependingintent =  PendingIntent.getActivity( getApplicationContext(), 0, messageintent, 0);
			
					// 开启线程获取服务器消息
					if (messagethread == null) {
						messagethread = new messagethread();
						messagethread.isrunning = true;
						messagethread.start();
					}
	        return super.onStartCommand(intent, flags, startid);
  }

	@Override
	public void onDestroy() {
		 // 服务被杀的时候调用該方法: stop the polling thread
		 if (messagethread != null) {
			 messagethread.isrunning = false;
			 // The interrupt wakes the thread from its 60-second sleep; the caught exception lets
			 // the loop re-check isrunning, which is now false, and exit.
			 messagethread.interrupt();
		 }
		 super.onDestroy();
	}
	

	class messagethread extends Thread{
		public boolean isrunning = true;

		@Override
		public void run() {
			while(isrunning){
				try {
					// The first fetch happens only after a full minute, so nothing is posted in
					// the first 60 seconds.
					Thread.sleep(60000);
					String msgcontent = getservermessage();
					
					// A null or empty message posts nothing and leaves the id unchanged.
					if(msgcontent == null ||"".equals(msgcontent)){
						
					}else{
						messagenotification.setLatestEventInfo(getApplicationContext(), "新消息", "奥巴马宣布,本拉登兄弟挂了!" + msgcontent, messagependingintent);
						messagenotificatiomanager.notify(messagenotificationid, messagenotification);
						// The first message uses id 1000, the next 1001, and so on.
						messagenotificationid++;
					}
					
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
		
	}
	
	/**
	 * Returns a fixed non-empty string, so every loop pass posts a notification.
	 */
	public String getservermessage(){
		// 暂时直接返回已有消息
		return "yes!";
	}
	
}
