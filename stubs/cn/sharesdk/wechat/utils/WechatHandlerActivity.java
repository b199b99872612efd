// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here: no
// network, no WeChat client; sharing and sign-in never complete. Only the members this app calls.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

/** The activity WeChat calls back into; the app's WXEntryActivity does the handling. */
public class WechatHandlerActivity extends Activity {
}
