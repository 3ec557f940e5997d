/*
 * Passes an account result from a plugin to native code on the GL thread, using codes 0 for
 * success, 1 for failure and 2 for cancel. The plugin's class name is sent in slash form, for
 * example a.b.C becomes a/b/C.
 */
package org.cocos2dx.plugin;

public class AccWrapper {
	
    public static final int ACCRESULT_SUCCESS   = 0;
    public static final int ACCRESULT_FAIL      = 1;
    public static final int ACCRESULT_CANCEL    = 2;
    
    public static void onAccResult(final InterfaceAcc obj, final int ret, final String msg) {
        PluginWrapper.runOnGLThread(new Runnable() {
        	
			@Override
			public void run() {
				String interfaceName = obj.getClass().getName().replace('.', '/');
				nativeOnAccResult(interfaceName, ret, msg);
			}
		});
    }
    
    private static native void nativeOnAccResult(String className, int ret, String msg);
}
