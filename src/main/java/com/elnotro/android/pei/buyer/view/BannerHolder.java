/*
 * Tag object kept on each banner page so that a reused page's LoadingImageView can be found again.
 */
package com.elnotro.android.pei.buyer.view;

import com.elnotro.android.pei.views.LoadingImageView;

class BannerHolder {
    LoadingImageView imageView;
}
