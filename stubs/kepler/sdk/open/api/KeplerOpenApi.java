// Stand-in for JD Kepler (kepler.sdk / com.kepler.jd.sdk), an open-in-JD service that is not
// rebuilt here: the JD client is never installed. Only the members this app calls.
package kepler.sdk.open.api;

import android.content.Context;

import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import kepler.sdk.open.callback.OpenResultCallback;

public class KeplerOpenApi {
    private static final KeplerOpenApi INSTANCE = new KeplerOpenApi();

    public static KeplerOpenApi getInstance() {
        return INSTANCE;
    }

    /** No JD client: the callback hears 3 (open it as a web page) with the url. */
    public KelperTask openUrl(Context context, String url, KeplerAttachParameter parameter, OpenResultCallback callback) {
        callback.onResult(3, url);
        return new KelperTask();
    }
}
