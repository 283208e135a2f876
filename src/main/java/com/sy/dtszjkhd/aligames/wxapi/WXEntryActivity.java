/*
 * Inherits all WeChat callback handling from Umeng's WXCallbackActivity without adding any
 * behaviour.
 */
package com.sy.dtszjkhd.aligames.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
