/*
 * Static page fragment that inflates fragment_plain_page, titles itself with the address string
 * and leaves its injection step empty.
 */
package com.elnotro.android.pei.buyer.ui.main;

import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterFragment;
import com.elnotro.android.pei.buyer.component.ActivityComponent;

public class PlainPageFragment extends PresenterFragment<Presenter> {

    @Override
    protected void injectComponent(ActivityComponent component) {

    }

    @Override
    protected String getFragmentName() {
        return getString(R.string.title_address);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_plain_page;
    }
}
