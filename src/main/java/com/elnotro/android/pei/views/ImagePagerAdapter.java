/*
 * Pages through photo URIs, building an ImageFragment for each one from its URI and, when the
 * activity has headers, from the header map at the same position. As a FragmentStatePagerAdapter,
 * it may destroy off-screen pages and rebuild them later through getItem.
 */
package com.elnotro.android.pei.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;
import java.util.Map;

class ImagePagerAdapter extends FragmentStatePagerAdapter {
    List<String> photoUris;
    final ImageViewActivity activity;


    public ImagePagerAdapter(ImageViewActivity activity, FragmentManager fragmentManager, List<String> uris) {
        super(fragmentManager);
        this.activity = activity;
        photoUris = uris;
    }

    @Override
    public int getCount() {
        return photoUris == null ? 0 : photoUris.size();
    }

    @Override
    public Fragment getItem(int position) {
        String uri = photoUris.get(position);
        // headers must line up with photoUris by index; when headers is null, every page gets
        // null.
        ImageFragment fragment = ImageFragment.newInstance(uri, activity.headers == null ? null : (Map) activity.headers.get(position));
        return fragment;
    }
}
