// Stand-in for MSDK's login answer.
package com.tencent.msdk.api;

public class LoginRet {

	public String openId;
	public String access_token;
	public String pay_token;
	public String pf;
	public String pfKey;
}
