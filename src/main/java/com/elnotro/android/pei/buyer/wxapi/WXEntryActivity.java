/*
 * Receives the WeChat callback by inheriting all behavior from WXCallbackActivity.
 */
package com.elnotro.android.pei.buyer.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {}
