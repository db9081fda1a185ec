/*
 * Maps an error code to a string resource looked up by name at runtime, falling back to the
 * network_error string when no resource matches.
 */
package com.elnotro.android.pei.util;

import android.content.Context;

import com.elnotro.android.pei.R;

public class ErrorMessages {

    public static String getChatErrorMessage(Context context, int code) {
        String defErrMessage = context.getString(R.string.network_error);
        // The sign is dropped, so codes -12 and 12 both look up chat_error_12.
        String errMessageKey = "chat_error_" + Math.abs(code);
        int resId = context.getResources().getIdentifier(errMessageKey, "string", context.getPackageName());
        String msg = defErrMessage;
        if (resId != 0) {
            msg = context.getString(resId);
        }
        return msg;
    }

    public static String getMsgErrorMessage(Context context, int code) {
        String defErrMessage = context.getString(R.string.network_error);
        // The sign is kept: code -3 gives MSG_E-3, which no resource name can contain, so the
        // fallback is returned.
        String errMessageKey = "MSG_E" + code;
        int resId = context.getResources().getIdentifier(errMessageKey, "string", context.getPackageName());
        String msg = defErrMessage;
        if (resId != 0) {
            msg = context.getString(resId);
        }
        return msg;
    }

}
