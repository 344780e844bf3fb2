// Stand-in for the licensing library's callback type: the answers a licence check can give.
package com.android.vending.licensing;

public interface LicenseCheckerCallback {

    void allow();

    void dontAllow();

    void applicationError(ApplicationErrorCode errorCode);

    /** Errors of the check itself; the stand-in checker reports none. */
    enum ApplicationErrorCode {
    }
}
