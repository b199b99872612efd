// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here: no
// network, no WeChat client; sharing and sign-in never complete. Only the members this app calls.
package cn.sharesdk.framework;

import java.util.HashMap;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform();
    }

    /** Platform settings for the share service, which is not rebuilt here. */
    public static void setPlatformDevInfo(String name, HashMap<String, Object> devInfo) {
    }
}
