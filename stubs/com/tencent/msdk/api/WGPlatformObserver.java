// Stand-in for MSDK's observer of login answers.
package com.tencent.msdk.api;

public interface WGPlatformObserver {

	public void OnLoginNotify(LoginRet ret);
}
