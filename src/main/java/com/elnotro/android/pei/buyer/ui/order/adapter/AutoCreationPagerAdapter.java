/*
 * Pager adapter that turns each AutoCart into an AutoCreationFragment page. It remembers the
 * fragment it last built for each position so that callers can reach that page through
 * getFragment.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.elnotro.android.pei.buyer.model.AutoCart;
import com.elnotro.android.pei.buyer.ui.order.AutoCreationFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoCreationPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Only getItem fills this map. getFragment returns null for a position the pager has not built
     * yet, and nothing in this class removes entries.
     */
    Map<Integer, AutoCreationFragment> fragments = new HashMap<>();

    public AutoCreationPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public AutoCreationFragment getFragment(int position) {
        return fragments.get(position);
    }

    List<AutoCart> carts;

    public void setCarts(List<AutoCart> carts) {
        this.carts = carts;
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        if (carts == null) {
            return 0;
        }
        else {
            return carts.size();
        }
    }

    @Override public Fragment getItem(int position) {
        AutoCreationFragment fragment = AutoCreationFragment.newInstance(carts.get(position));
        fragments.put(position, fragment);
        return fragment;
    }
}
