// Stand-in for the licensing library's server-managed policy: it caches nothing, since the
// stand-in checker refuses every check.
package com.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy {

    public ServerManagedPolicy(Context context, Obfuscator obfuscator) {
    }
}
