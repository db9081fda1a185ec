/*
 * Row of non-clickable dots that tracks a banner ViewPager. The constructor registers this view as
 * the pager's page change listener and reads the module count from the pager's adapter, which must
 * already be set and be a BannerPagerAdapter. updateDots then builds one dot per module. On each
 * page selection, the position is reduced modulo that count and the matching dot is checked, and
 * the RadioGroup unchecks the dot that was checked before.
 */
package com.elnotro.android.pei.buyer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑点RadioGroup
 */
public class PageIndicator extends RadioGroup implements ViewPager.OnPageChangeListener{
    List<RadioButton> dots;
    private ViewPager pager;
    private int pageCount;
    public PageIndicator(Context context, ViewPager pager) {
        super(context);
        dots = new ArrayList<RadioButton>();
        // setOnPageChangeListener replaces any listener the pager already had.
        pager.setOnPageChangeListener(this);
        this.pager = pager;
        this.pageCount = ((BannerPagerAdapter) pager.getAdapter()).getRealCount();
        setOrientation(HORIZONTAL);
        updateDots();
    }

    private void updateDots() {
        // Clearing the list and the child views first lets repeated calls rebuild the dots instead
        // of adding to them.
        dots.clear();
        removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            RadioButton rb = new RadioButton(getContext());

            rb.setBackgroundResource(R.drawable.page_indicator);
            rb.setClickable(false);

            // A transparent button drawable hides the radio circle, so only the page_indicator
            // background shows the checked state.
            rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Each dot is 7dp wide and 3dp high, with 3dp margins on the left and right.
            LayoutParams lp = new LayoutParams((int) ViewUtils.dpToPx(getContext(), 7.0F), (int) ViewUtils.dpToPx(getContext(), 3.0F));
            //设置边距
            lp.setMargins((int) ViewUtils.dpToPx(getContext(), 3.0F), 0, (int) ViewUtils.dpToPx(getContext(), 3.0F), 0);
            addView(rb, lp);
            dots.add(rb);

            // Example: with current item 7 and 3 pages, dot 1 starts checked.
            if (pager.getCurrentItem() % pageCount == i) {
                rb.setChecked(true);
            }
        }
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        int p = position % pageCount;
        // The bound check keeps the index inside the dot list.
        if (p < dots.size()) {
            dots.get(p).setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
