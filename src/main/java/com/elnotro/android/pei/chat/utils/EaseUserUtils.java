/*
 * Every call looks the profile up again through ChatHelper's singleton, then fills a text view
 * with the nickname or an image view with the avatar, falling back to the raw user name or a null
 * avatar.
 */
package com.elnotro.android.pei.chat.utils;

import android.widget.TextView;

import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.chat.domain.EaseUser;
import com.elnotro.android.pei.views.LoadingImageView;

/**
 * Shows chat users by the profiles ChatHelper keeps; a user with no known profile shows by name.
 */
public class EaseUserUtils {

    /**
     * Null when the user's profile has not been loaded.
     */
    public static EaseUser getUserInfo(String username) {
        return ChatHelper.getInstance().getUserInfo(username);
    }

    public static void setUserNickAndParent(String username, TextView textView) {
        EaseUser user = getUserInfo(username);
        // Falls back to the user name both when no profile is cached and when the cached profile
        // has no nickname.
        textView.setText(user != null && user.getNick() != null ? user.getNick() : username);
    }

    public static void setUserAvatar(String username, LoadingImageView imageView) {
        EaseUser user = getUserInfo(username);
        imageView.loadImage(user != null ? user.getAvatar() : null);
    }
}
