/*
 * Pager adapter that shows one AutoDetailFragment per AutoGoods in the list given to setGoods. A
 * null list gives zero pages, so the adapter can be attached before the data arrives.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.elnotro.android.pei.buyer.model.AutoGoods;
import com.elnotro.android.pei.buyer.ui.order.AutoDetailFragment;

import java.util.List;

public class AutoDetailPagerAdapter extends FragmentStatePagerAdapter {

    public AutoDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    List<AutoGoods> goods;

    public void setGoods(List<AutoGoods> goods) {
        this.goods = goods;
        // Makes the pager re-read getCount and rebuild its pages from the new list.
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        if (goods == null) {
            return 0;
        }
        else {
            return goods.size();
        }
    }

    @Override public Fragment getItem(int position) {
        return AutoDetailFragment.newInstance(goods.get(position));
    }
}
