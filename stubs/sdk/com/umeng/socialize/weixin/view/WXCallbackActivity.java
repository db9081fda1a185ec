// Stand-in for the Umeng social SDK's WeChat callback screen (base of the app's wxapi.WXEntryActivity):
// a plain Activity, since no WeChat share or sign-in is started here.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
