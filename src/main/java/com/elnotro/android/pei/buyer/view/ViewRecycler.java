/*
 * Holds detached pager views for reuse, grouped by view type, with each group a SparseArray keyed
 * by position. addScrapView stores a view when a page is destroyed, and getScrapView takes one
 * back, preferring the same position and otherwise the entry with the highest key.
 * setViewTypeCount must be called before either one, since it creates the arrays. moveToScrap
 * moves any active views into scrap and then trims each group.
 */
package com.elnotro.android.pei.buyer.view;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/**
 * Recycler
 */
public class ViewRecycler {
    private View[] activeViews = new View[0];
    private int[] activeViewPositions = new int[0];
    private SparseArray<View> currentScrapViews;
    private SparseArray<View>[] scrapViews;
    private int viewTypeCount;

    /**
     * An exact position match is removed and returned first. Otherwise the last entry is taken,
     * which is the highest key because SparseArray keeps keys sorted. Example: with keys 2 and 5,
     * a request for 7 returns the view at 5. An empty array gives null.
     */
    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size > 0) {
            View r;
            for (int i = 0; i < size; i++) {
                int fp = scrapViews.keyAt(i);
                r = scrapViews.get(fp);
                if (fp == position) {
                    scrapViews.remove(fp);
                    return r;
                }
            }

            int index = size - 1;
            r = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));

            return r;
        } else {
            return null;
        }
    }

    /**
     * Drops entries beyond the length of activeViews from every type's array, starting at the
     * highest key. Example: 5 scraps and 3 active slots remove the entries at indices 4 and 3.
     */
    private void trimViews() {
        View[] activeViews = this.activeViews;
        int i;
        int j;
        int extras;
        SparseArray<View> scrap;

        int activeLength = activeViews.length;
        int viewTypeCount = this.viewTypeCount;
        SparseArray<View>[] scrapViews = this.scrapViews;
        for (j = 0; j < viewTypeCount; j++) {
            scrap = scrapViews[j];
            extras = scrap.size() - activeLength;
            i = scrap.size() - 1;
            for (int k = 0; k < extras; k++) {
                scrap.remove(scrap.keyAt(i--));
            }
        }
    }
    View getScrapView(int position, int viewType) {
        // With a single type, the view type is ignored. With several types, an out-of-range type
        // yields null instead of throwing.
        if (viewTypeCount == 1) {
            return retrieveFromScrap(currentScrapViews, position);
        } else if (viewType >= 0 && viewType < scrapViews.length) {
            return retrieveFromScrap(scrapViews[viewType], position);
        }

        return null;
    }
    void moveToScrap() {
        View[] activeViews = this.activeViews;
        int[] activeViewPositions = this.activeViewPositions;
        View victim;
        // Walks the active slots from the end, clears each one and marks its position -1, and
        // stores the view in scrap keyed by its slot index.
        int i = activeViews.length - 1;
        int multipleScraps = viewTypeCount > 1 ? 1 : 0;
        SparseArray<View> scrap = currentScrapViews;
        while (i >= 0) {
            victim = activeViews[i];
            if(victim != null) {
                int whichScrap = activeViewPositions[i];
                activeViews[i] = null;
                activeViewPositions[i] = -1;

                if(hasValidPosition(whichScrap)) {
                    if (multipleScraps == 1) {
                        scrap = scrapViews[whichScrap];
                    }
                    scrap.put(i, victim);
                    if (Build.VERSION.SDK_INT >= 14) {
                        victim.setAccessibilityDelegate(null);
                    }
                }
            }

            i--;
        }
        trimViews();
    }

    /**
     * Sets the type count
     * @param typeCount  Must be greater or equal to 1.
     */
    public void setViewTypeCount(int typeCount) {
        // Fresh arrays replace the old ones, so any views already in scrap are dropped.
        if (typeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }

        SparseArray<View>[] scrapViews = new SparseArray[typeCount];
        for (int i = 0; i < typeCount; i++) {
            scrapViews[i] = new SparseArray<View>();
        }

        viewTypeCount = typeCount;
        // currentScrapViews is the same array as index 0, so the single-type paths and the indexed
        // paths share storage.
        currentScrapViews = scrapViews[0];
        this.scrapViews = scrapViews;
    }
    void addScrapView(View scrap, int position, int viewType) {
        if (viewTypeCount == 1) {
            // Keyed by position, so a later view for the same position replaces the earlier one.
            currentScrapViews.put(position, scrap);
        } else {
            scrapViews[viewType].put(position, scrap);
        }

        // setAccessibilityDelegate only exists from API 14, hence the version check.
        if (Build.VERSION.SDK_INT >= 14) {
            scrap.setAccessibilityDelegate(null);
        }
    }

    /**
     * Negative values, such as the -1 written into cleared slots, are not stored. Subclasses may
     * override this check.
     */
    protected boolean hasValidPosition(int position) {
        return position >= 0;
    }


}
