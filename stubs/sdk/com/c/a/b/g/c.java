// Stand-in for the WeChat open SDK, under the obfuscated names the app's code uses: makes the API
// object (com.c.a.b.g.a_2).
package com.c.a.b.g;

import android.content.Context;

public class c {
    /**
     * The app id argument is ignored here, so the object has no id until a(String) is called; the
     * WeChat SDK's factory keeps the id it is given.
     */
    public static a_2 a(Context context, String appId) {
        return new a_2(context);
    }
}
