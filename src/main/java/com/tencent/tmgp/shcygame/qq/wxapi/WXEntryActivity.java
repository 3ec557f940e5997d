/*
 * Adds nothing to BaseWXEntryActivity, so all of its behavior is inherited unchanged.
 */
package com.tencent.tmgp.shcygame.qq.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {

}
