// Stand-in for the licensing library's checker: no licence server can be reached here, so every
// check is refused. No key is made or read.
package com.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    /** The stand-in licence server always refuses. */
    public void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow();
    }

    public void onDestroy() {
    }
}
