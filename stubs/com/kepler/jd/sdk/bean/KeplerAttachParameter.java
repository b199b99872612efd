// Stand-in for JD Kepler (kepler.sdk / com.kepler.jd.sdk), an open-in-JD service that is not
// rebuilt here: the JD client is never installed. Only the members this app calls.
package com.kepler.jd.sdk.bean;

/** Extra parameters for opening a page; the app sets none. */
public class KeplerAttachParameter {
}
