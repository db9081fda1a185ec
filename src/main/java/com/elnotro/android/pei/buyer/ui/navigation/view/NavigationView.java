/*
 * Called with the guide images; how each page is built from its image is left to the screen.
 */
package com.elnotro.android.pei.buyer.ui.navigation.view;

import com.elnotro.android.pei.model.NavigationImage;

import java.util.List;

/**
 * The first-run guide: one page per guide image.
 */
public interface NavigationView {

    void showGuidePages(List<NavigationImage> pictureList);
}
