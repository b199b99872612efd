// Stand-in for JD Kepler (kepler.sdk / com.kepler.jd.sdk), an open-in-JD service that is not
// rebuilt here: the JD client is never installed. Only the members this app calls.
package com.kepler.jd.sdk.bean;

/** The running open request; here it has finished by the time it is returned. */
public class KelperTask {
}
