// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here: no
// network, no WeChat client; sharing and sign-in never complete. Only the members this app calls.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * A share or sign-in target. Its client is never installed here, and a sign-in request is
 * answered with onCancel.
 */
public class Platform {
    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    /** What a share carries; here only its type. */
    public static class ShareParams extends HashMap<String, Object> {
        public void setShareType(int shareType) {
            put("shareType", shareType);
        }
    }

    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /** The choice between the client's own sign-in and a web page; neither exists here. */
    public void SSOSetting(boolean disable) {
    }

    /** Sign-in and user info: no service, so the listener hears onCancel (8: user info). */
    public void showUser(String account) {
        if (mListener != null) mListener.onCancel(this, 8);
    }

    /** Drops the stored sign-in. */
    public void removeAccount(boolean removeCookie) {
        mDb.clear();
    }

    public PlatformDb getDb() {
        return mDb;
    }
}
