// Stand-in for the licensing library's policy type, only as far as LicenseChecker's signature needs it.
package com.android.vending.licensing;

public interface Policy {
}
