// Stand-in for JD Kepler (kepler.sdk / com.kepler.jd.sdk), an open-in-JD service that is not
// rebuilt here: the JD client is never installed. Only the members this app calls.
package kepler.core.res.strings;

/** The SDK's message texts; none are kept here, so a key stands for its own text. */
public class StringTable {
    private static final StringTable INSTANCE = new StringTable();

    public static StringTable getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return key;
    }
}
