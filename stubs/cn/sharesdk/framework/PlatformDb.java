// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here: no
// network, no WeChat client; sharing and sign-in never complete. Only the members this app calls.
package cn.sharesdk.framework;

import java.util.HashMap;

/** The sign-in a platform stores; empty here, since no sign-in completes. */
public class PlatformDb extends HashMap<String, String> {

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public String getToken() {
        return get("token");
    }
}
