// Stand-in for the Umeng social SDK's UMShareAPI. The app starts no share or sign-in through it, so
// no result is ever waited for and onActivityResult has nothing to hand on.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Empty here. The real method hands the result to the share or sign-in handler waiting for it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
