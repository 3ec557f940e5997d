// Stand-in for Unipay billing's pay answer.
package com.tencent.unipay.plugsdk;

public class UnipayResponse {

	public int resultCode;
	public int payChannel;
	public int payState;
	public int provideState;
	public String extendInfo;
}
