// Stand-in for Unipay billing: answers unpaid (2) unless a test's own setPaid(true).
package com.tencent.unipay.plugsdk;

import android.os.RemoteException;

public class UnipayService {

	private static boolean sPaid = false;

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public static void pay(String openId, String productId, IUnipayServiceCallBackPro callBack) {
		try {
			if (openId == null) {
				callBack.UnipayNeedLogin();
				return;
			}
			UnipayResponse resp = new UnipayResponse();
			// The code comes only from setPaid, unlike real Unipay, which reports the actual
			// payment outcome.
			resp.resultCode = sPaid ? 0 : 2;
			resp.extendInfo = productId;
			callBack.UnipayCallBack(resp);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
