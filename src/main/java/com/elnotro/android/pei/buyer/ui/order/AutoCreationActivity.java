/*
 * Shows the goods of one automatic cart as pages in a ViewPager and hands every user action to
 * AutoCartPresenter. The presenter drives the screen back through the AutoCreationView callbacks.
 * onCreateView reads the cart and the starting page from the intent and attaches the presenter.
 * showGoods then builds the pager adapter, which refreshGoods, selectItem and back handling rely
 * on. Page changes, arrow taps and refreshes all end in updatePageState, which keeps the arrows
 * and the "n/total" label in step with the pager. Store choice goes through StoreSelectActivity,
 * and updateStore returns the edited cart as this activity's result.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ToxicBakery.viewpager.transforms.DepthPageTransformer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.animation.FlyToCartAnimator;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.ui.order.adapter.AutoCreationPagerAdapter;
import com.elnotro.android.pei.buyer.ui.order.autocart.AutoCartPresenter;
import com.elnotro.android.pei.buyer.ui.order.view.AutoCreationView;
import com.elnotro.android.pei.buyer.ui.store.StoreSelectActivity;
import com.elnotro.android.pei.model.SimpleStore;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.util.AppUtils;

public class AutoCreationActivity extends PresenterActivity<AutoCartPresenter> implements ViewPager.OnPageChangeListener, AutoCreationView {

    @Bind(R.id.ibLeft)
    ImageButton ibLeft;
    @Bind(R.id.ibRight)
    ImageButton ibRight;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.tvStoreSelect)
    TextView tvStoreSelect;
    @Bind(R.id.layoutStore)
    View layoutStore;
    @Bind(R.id.tvStore)
    TextView tvStore;
    @Bind(R.id.ivStore)
    ImageView ivStore;
    @Bind(R.id.tvPageIndex)
    TextView tvPageIndex;
    @Bind(R.id.btnAddCart)
    TextView btnAddCart;
    @Bind(R.id.tvCartCount)
    TextView tvCartCount;
    @Bind(R.id.ivCart)
    ImageView ivCart;

    /**
     * Stays null until showGoods runs, and a null adapter makes updatePageState, selectItem,
     * refreshGoods and onBackPressed throw.
     */
    private AutoCreationPagerAdapter adapter;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_auto_create;
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.auto_cart);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Registered before the presenter is attached, so any page change it causes through
        // selectItem already reaches updatePageState.
        viewPager.addOnPageChangeListener(this);
        // The true argument asks the pager to draw pages in reverse order for the depth transform.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        AutoCartStore cartStore = (AutoCartStore) getIntent().getSerializableExtra("extra_auto_store");
        // A missing extra defaults to the first page.
        int position = getIntent().getIntExtra("extra_position", 0);
        presenter.attachView(this, cartStore, position);
    }

    @Override
    protected void navigationClicked() {
        // Toolbar navigation goes straight to the presenter and skips the current fragment's
        // handleBack, which onBackPressed consults first.
        presenter.handleBack();
    }

    /**
     * Selected state marks an arrow as sitting at its end. With 3 pages, index 0 selects only
     * ibLeft and shows "1/3", and index 2 selects only ibRight and shows "3/3". A single page
     * selects both arrows and shows "1/1".
     */
    private void updatePageState() {
        int index = viewPager.getCurrentItem();
        // Both arrows are cleared first, so an arrow marked on an earlier page does not stay
        // selected.
        ibLeft.setSelected(false);
        ibRight.setSelected(false);
        if (index == 0) {
            ibLeft.setSelected(true);
        }
        if (index >= adapter.getCount() - 1) {
            ibRight.setSelected(true);
        }
        int count = adapter.getCount();
        tvPageIndex.setText((index + 1) + "/" + count);
    }

    @Override
    public void onBackPressed() {
        // The current page's fragment handles back first; the presenter acts only when that call
        // returns false.
        if (!adapter.getFragment(viewPager.getCurrentItem()).handleBack()) {
            presenter.handleBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 1 is the store picker started by changeStore; the chosen
                // SimpleStore goes to the presenter.
                case 1:
                    SimpleStore store = (SimpleStore) data.getSerializableExtra("extra_store");
                    presenter.changeStore(store);
                    break;
                case 2:
                    // A successful result for request code 2 closes this screen as well.
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.tvStoreSelect, R.id.tvChangeStore})
    protected void changeStore() {
        Intent intent = new Intent(this, StoreSelectActivity.class);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.ibLeft)
    protected void showPrevious() {
        int index = viewPager.getCurrentItem();
        // selectItem's range check ignores steps past either end, so tapping left on page 0 does
        // nothing.
        selectItem(index - 1);
    }

    @OnClick(R.id.ibRight)
    protected void showNext() {
        int index = viewPager.getCurrentItem();
        selectItem(index + 1);
    }

    @Override
    public void selectItem(int index) {
        // The index must lie in 0..count-1; with 4 pages, both -1 and 4 are dropped.
        if (index < 0 || index >= adapter.getCount()) {
            return;
        }
        // Smooth scroll; onPageSelected then refreshes the arrows and the label.
        viewPager.setCurrentItem(index, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updatePageState();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showGoods(AutoCartStore cartStore) {
        // A cart that already has an id is being edited, so the button reads save instead of its
        // layout text.
        if (cartStore.getId() != null) {
            btnAddCart.setText(getString(R.string.save));
        }
        // Each call builds a new adapter and attaches it before the carts are set, replacing any
        // earlier pages.
        adapter = new AutoCreationPagerAdapter(getFragmentManager());
        viewPager.setAdapter(adapter);
        adapter.setCarts(cartStore.getGoods());
        updatePageState();
    }

    @Override
    public void showCartCount(int count) {
        if (count == 0) {
            // INVISIBLE rather than GONE keeps the badge's layout space while it is hidden.
            tvCartCount.setVisibility(View.INVISIBLE);
        } else {
            tvCartCount.setVisibility(View.VISIBLE);
            tvCartCount.setText(String.valueOf(count));
        }

    }

    @OnClick(R.id.btnDeleteCart)
    protected void deleteCart() {
        presenter.askDeleteItem(viewPager.getCurrentItem());
    }

    @Override
    public void refreshGoods() {
        // Recounts after the data changes; deleting one of three goods while on page 1 leaves the
        // label at "1/2".
        adapter.notifyDataSetChanged();
        updatePageState();
    }

    @OnClick(R.id.btnAddCart)
    protected void saveAutoCart() {
        this.presenter.save();
    }

    @OnClick(R.id.btnPersonalAdd)
    protected void addNewCart() {
        this.presenter.addGoods();
    }

    @OnClick(R.id.btnSubmit)
    protected void submit() {
        this.presenter.submitOrder();
    }

    @OnClick(R.id.tvStore)
    public void jumpToStore() {

    }

    @Override
    public void showStore(AutoCartStore store) {
        // No store id means no store is chosen yet, so the select prompt replaces the store row.
        if (store.getStoreId() == null) {
            tvStoreSelect.setVisibility(View.VISIBLE);
            layoutStore.setVisibility(View.GONE);
        } else {
            tvStoreSelect.setVisibility(View.GONE);
            layoutStore.setVisibility(View.VISIBLE);
            tvStore.setText(store.getStoreName());
            // The default drawable stays when there is no logo and shows until a loaded logo
            // replaces it.
            ivStore.setImageResource(R.drawable.store_selected);
            if (!TextUtils.isEmpty(store.getStoreLogo())) {
                ImageLoader.getInstance().displayImage(AppUtils.identity(store.getStoreLogo()), ivStore);
            }
        }
    }

    @Override
    public void updateStore(AutoCartStore store, boolean isAdd) {
        Intent intent = new Intent();
        // The result is set before either branch, so the caller receives the updated cart whether
        // the screen finishes now or after the animation.
        intent.putExtra("extra_auto_store", store);
        setResult(RESULT_OK, intent);
        if (isAdd) {
            // Adding plays the fly animation here instead of finishing right away.
            playAddCartAnimation();
        } else {
            finish();
        }
    }

    // Animates a marker from the middle of the add-to-cart button to the cart icon.
    public void playAddCartAnimation() {
        final ImageView fly = new ImageView(this);
        fly.setImageResource(R.drawable.blue_circle);
        final int[] start = new int[2];
        final int[] end = new int[2];
        btnAddCart.getLocationInWindow(start);
        // Only x moves, to the button's horizontal centre; y stays at its top edge. A button at x
        // 100 with width 240 starts the flight at x 220.
        start[0] += btnAddCart.getWidth() / 2;
        ivCart.getLocationInWindow(end);
        // Both points are window coordinates from getLocationInWindow.
        FlyToCartAnimator.playFlyAnimation(this, fly, start, end, AutoCreationCallback.create(this));
    }

    final void finishAfterAddingCart() {
        // The badge shows the cart count read on resume plus the cart just added, so 2 displays 3.
        showCartCount(presenter.getCartCount() + 1);
        finish();
    }

    @Override
    public void finish() {
        // Every finish, including the one after adding to the cart and the one for request code 2,
        // runs through this override, so ActivityAnimator.dismissDialog follows each.
        super.finish();
        new ActivityAnimator().dismissDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener that onCreateView added.
        viewPager.removeOnPageChangeListener(this);
    }

}
