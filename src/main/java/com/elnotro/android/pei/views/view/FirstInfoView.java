/*
 * The presenter reads the nickname here and passes onAvatarLoaded the uploaded avatar's URL.
 */
package com.elnotro.android.pei.views.view;

import com.elnotro.android.pei.base.IBaseView;

/**
 * First-use profile: the typed nickname, and the avatar once it is uploaded.
 */
public interface FirstInfoView extends IBaseView {
    String getNickname();

    void onAvatarLoaded(String filePath);
}
