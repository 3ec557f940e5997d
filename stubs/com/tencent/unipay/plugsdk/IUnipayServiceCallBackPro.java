// Stand-in for Unipay billing's pay callback.
package com.tencent.unipay.plugsdk;

import android.os.RemoteException;

public interface IUnipayServiceCallBackPro {

	public void UnipayNeedLogin() throws RemoteException;

	public void UnipayCallBack(UnipayResponse resp) throws RemoteException;

	/**
	 * Empty here, while an AIDL-generated Stub extends Binder.
	 */
	public static abstract class Stub implements IUnipayServiceCallBackPro {
	}
}
