// Stand-in for the licensing library's obfuscator type, only as far as ServerManagedPolicy's signature needs it.
package com.android.vending.licensing;

public interface Obfuscator {
}
