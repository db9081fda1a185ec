/*
 * PagerAdapter base that reuses page views. destroyItem detaches a page and hands it to a
 * ViewRecycler. instantiateItem asks the recycler for a view of the same type, preferring one from
 * the same position, then passes it to the subclass's createView and attaches the result. The view
 * itself serves as the pager's key object. A view type of -1 keeps a position out of recycling in
 * both directions.
 */
package com.elnotro.android.pei.buyer.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerPagerAdapter
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private final ViewRecycler recycleBin;

    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    RecyclingPagerAdapter(ViewRecycler viewRecycler) {
        recycleBin = viewRecycler;
        // The constructor calls the overridable getViewTypeCount, so an override runs before
        // subclass fields are set and must not read them.
        recycleBin.setViewTypeCount(getViewTypeCount());
    }

    /**
     * An override that returns -1 keeps that position's views out of the recycler.
     */
    public int getViewType(int position) {
        return 0;
    }

    /**
     * Main logic
     * @param convertView Can be NULL
     */
    public abstract View createView(int position, View convertView, ViewGroup container);

    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

        // The type is worked out from the position, as in instantiateItem, so a view goes back to
        // the scrap array it came from.
        int viewType = getViewType(position);
        if (viewType != -1) {
            recycleBin.addScrapView(view, position, viewType);
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int viewType = getViewType(position);

        View recycleView = null;
        if (viewType != -1) {
            recycleView = recycleBin.getScrapView(position, viewType);
        }
        
        View view = createView(position, recycleView, container);
        container.addView(view);

        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity is enough here because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // Active views are moved to scrap before the pager asks for items again.
        recycleBin.moveToScrap();
        super.notifyDataSetChanged();
    }
}
