// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here: no
// network, no WeChat client; sharing and sign-in never complete. Only the members this app calls.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity WeChat calls back into. ShareSDK takes WeChat's sign-in (command 1) and share
 * (command 2) answers; none of its requests is ever pending here, so it drops them and the screen
 * closes. Other answers are left to the app's WXEntryActivity.
 */
public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int command = getIntent().getIntExtra("_wxapi_command_type", 0);
        if (command == 1 || command == 2) {
            finish();
        }
    }
}
