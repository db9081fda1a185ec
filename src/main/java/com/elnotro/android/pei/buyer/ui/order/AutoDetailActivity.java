/*
 * Shows the goods of one auto order as swipeable pages, with the store's name and logo above them.
 * onCreateView reads the order and start position from the intent, fills the header, builds the
 * pager adapter and jumps to the start page. Arrow clicks and swipes both change the pager's
 * current item, and every page selection refreshes the arrow marks and the "current/total" label
 * through updateNavigation.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ToxicBakery.viewpager.transforms.DepthPageTransformer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.ui.order.adapter.AutoDetailPagerAdapter;
import com.elnotro.android.pei.util.ActivityAnimator;

public class AutoDetailActivity extends PresenterActivity<Presenter> implements ViewPager.OnPageChangeListener {

    @Bind(R.id.ib_left)
    ImageButton ibLeft;
    @Bind(R.id.ib_right)
    ImageButton ibRight;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.tv_store)
    TextView tvStore;
    @Bind(R.id.iv_store)
    ImageView ivStore;
    @Bind(R.id.page_index)
    TextView tvPageIndex;

    private AutoDetailPagerAdapter pageAdapter;

    @Override
    protected void onCreateView(Bundle state) {
        super.onCreateView(state);
        // The listener is registered before the start page is chosen, so a jump to another page
        // already refreshes the navigation.
        viewPager.addOnPageChangeListener(this);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        // The intent must carry an AutoOrder under this key, because showStore and showGoods
        // dereference it without a check; a missing position defaults to the first page.
        AutoOrder order = (AutoOrder) getIntent().getSerializableExtra("extra_auto_order");
        int position = getIntent().getIntExtra("extra_position", 0);
        showStore(order);
        showGoods(order);
        goToPage(position);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_auto_detail;
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
    }

    public void showStore(AutoOrder autoOrder) {
        // The bundled logo is set first, so it stays when the order has no logo URL and otherwise
        // shows until ImageLoader has loaded the URL into the view.
        tvStore.setText(autoOrder.getStoreName());
        ivStore.setImageResource(R.drawable.order_store_logo);
        if (!TextUtils.isEmpty(autoOrder.getStoreLogo())) {
            ImageLoader.getInstance()
                    .displayImage(autoOrder.getStoreLogo(), ivStore);
        }
    }

    public void showGoods(AutoOrder autoOrder) {
        pageAdapter = new AutoDetailPagerAdapter(getFragmentManager());
        viewPager.setAdapter(pageAdapter);
        pageAdapter.setGoods(autoOrder.getGoods());
        // Draws the arrows and label for page 0 now, because a jump to the page already shown
        // triggers no onPageSelected.
        updateNavigation();
    }

    @Override
    public void finish() {
        super.finish();
        new ActivityAnimator().slideLeft(this);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_auto_detail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewPager.removeOnPageChangeListener(this);
    }

    // Marks the arrow buttons at either end and shows "current/total".
    private void updateNavigation() {
        // The ends are marked with the selected state, not by disabling: clicks still arrive, and
        // goToPage drops the out-of-range index. With three goods at position 2, only the right
        // arrow is selected and the label reads 3/3.
        int position = viewPager.getCurrentItem();
        ibLeft.setSelected(false);
        ibRight.setSelected(false);
        if (position == 0) {
            ibLeft.setSelected(true);
        }
        if (position >= pageAdapter.getCount() - 1) {
            ibRight.setSelected(true);
        }
        int count = pageAdapter.getCount();
        tvPageIndex.setText((position + 1) + "/" + count);
    }

    public void goToPage(int index) {
        // Indexes outside 0 to count-1 are ignored, so showPrevious on the first page (index -1)
        // and showNext on the last do nothing.
        if (index >= 0 && index < pageAdapter.getCount()) {
            viewPager.setCurrentItem(index, true);
        }
    }

    @OnClick(R.id.ib_left)
    protected void showPrevious() {
        goToPage(viewPager.getCurrentItem() - 1);
    }

    @OnClick(R.id.ib_right)
    protected void showNext() {
        goToPage(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs for swipes, arrow clicks and a start jump alike, keeping the arrows and label in
        // step with the shown page.
        updateNavigation();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
