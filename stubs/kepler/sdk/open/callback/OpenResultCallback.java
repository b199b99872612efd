// Stand-in for JD Kepler (kepler.sdk / com.kepler.jd.sdk), an open-in-JD service that is not
// rebuilt here: the JD client is never installed. Only the members this app calls.
package kepler.sdk.open.callback;

public interface OpenResultCallback {
    void onResult(int resultCode, String url);
}
