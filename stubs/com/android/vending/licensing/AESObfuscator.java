// Stand-in for the licensing library's AES obfuscator: nothing is stored, so nothing is encrypted.
package com.android.vending.licensing;

public class AESObfuscator implements Obfuscator {

    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
