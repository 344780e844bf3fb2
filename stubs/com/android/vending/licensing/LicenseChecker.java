// Stand-in for the licensing library's checker: no licence server can be reached here, so every
// check is refused. No key is made or read.
package com.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {

    /**
     * Any key string is accepted, unlike the library's checker, which throws
     * IllegalArgumentException on one it cannot decode.
     */
    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    /** The stand-in licence server always refuses; like a server's, its answer comes later. */
    public void checkAccess(final LicenseCheckerCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.dontAllow();
            }
        });
    }

    public void onDestroy() {
    }
}
