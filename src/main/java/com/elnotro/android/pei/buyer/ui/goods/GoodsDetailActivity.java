/*
 * Goods detail screen that shows a product page in a web view, with a native bottom bar for
 * favorite, cart, chat and buy actions. The page talks back through GoodsJsBridge. The add-to-cart
 * and buy-now buttons ask the page for the selected goods through getGoodsResult and record
 * pendingAction; the bridge later passes the result to the presenter and runs the recorded action.
 * The screen implements GoodsDetailView (favorite state, and the cart count with or without the
 * fly animation) for the presenter attached in onCreateView. While resumed, it listens for
 * IntHolder events on the EventBus and reloads the page on each one.
 */
package com.elnotro.android.pei.buyer.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.animation.FlyToCartAnimator;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.goods.presenter.GoodsDetailPresenter;
import com.elnotro.android.pei.buyer.ui.goods.view.GoodsDetailView;
import com.elnotro.android.pei.buyer.ui.main.LoginActivity;
import com.elnotro.android.pei.buyer.ui.order.CartActivity;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.value.IntHolder;
import com.elnotro.android.pei.views.CustomWebView;
import com.elnotro.android.pei.views.WebLoadListener;

import rx.Observable;

public class GoodsDetailActivity
        extends PresenterActivity<GoodsDetailPresenter>
        implements GoodsDetailView, WebLoadListener {

    /**
     * Log tag that GoodsJsBridge also uses when it logs goods results, which is why the field is
     * package-private.
     */
    static final String TAG = GoodsDetailActivity.class.getName();

    @Bind(R.id.web_view) CustomWebView webView;
    @Bind(R.id.btn_fav) View btnFav;
    @Bind(R.id.tv_cart_count) TextView tvCartCount;
    @Bind(R.id.btn_add_to_cart) TextView btnAddCart;
    @Bind(R.id.iv_shopping_cart) ImageView ivCart;
    @Bind(R.id.vg_bottom) View bottom;
    @Bind(R.id.btn_more) ImageButton btnFunc;

    /**
     * Id read from the launching intent. It is 0 when the extra is absent, and even then it is
     * used to build the page address and attach the presenter.
     */
    private long goodsId;
    /**
     * Observable obtained in onResume and handed back to EventBus in onPause; it is replaced on
     * every resume.
     */
    Observable<IntHolder> eventSubscription;
    /**
     * Action to run once the page returns its goods result: GoodsJsBridge.PENDING_ACTION_CART,
     * PENDING_ACTION_BUY, or 0 for none. The bridge resets it to 0 after each result, so a result
     * that arrives with no prior button press only updates the presenter's cart data.
     */
    int pendingAction;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Get Activity's name
     *
     * @return Activity's name
     */
    @Override
    protected String getActivityName() {
        return getString(R.string.page_name_goods_detail);
    }

    /**
     * Get the layout resource's id
     * @return view resource's id
     */
    @Override
    protected int getRootViewId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Method invoked when set up default view.
     * will pass some useful parameters.
     *
     * @param savedInstanceState Activity's instance state saved when view is reset
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        goodsId = getIntent().getLongExtra("extra_goods_id", 0L);

        // Loads the goods page with goodsId as its id query parameter; for example, id 42 is
        // appended as id=42.
        webView.loadUrl("https://www.store.example/app/goods.htm?id=" + goodsId);
        // The page reaches native code only through the methods of GoodsJsBridge marked
        // @JavascriptInterface, registered under CustomWebView.JS_INTERFACE_NAME.
        webView.getWebView().addJavascriptInterface(new GoodsJsBridge(this), CustomWebView.JS_INTERFACE_NAME);
        webView.setWebListener(this);

        // Attached after the web view is set up, using the same goodsId the page was loaded with.
        presenter.attachView(this, goodsId);
    }

    /**
     * Activity is not the top view of tasks and been covered by entire new Activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Stops listening while paused, so events posted while another screen is on top are not
        // delivered here.
        EventBus.getInstance().unregister(IntHolder.class, eventSubscription);
    }

    /**
     * Activity being resumed
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Creates a fresh observable and subscriber on each resume, paired with the unregister in
        // onPause.
        eventSubscription = EventBus.getInstance().observe(IntHolder.class);
        eventSubscription.subscribe(EventSubscriber.create(this));
    }

    /**
     * Called for every IntHolder event. The held value is ignored, and the whole page reloads.
     */
    void onGoodsEvent(IntHolder val) {
        this.reloadWebView();
    }

    protected void reloadWebView() {
        webView.getWebView().reload();
    }

    @OnClick(R.id.btn_fav)
    protected void favoriteCheck(View btnFav) {
        // Requests the opposite of the button's current selected state. Within this class, the
        // button's state changes only when setFavorited is called.
        presenter.updateFavorite(!btnFav.isSelected());
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadSuccess() {
        // The bottom action bar is shown only after the page loads successfully; start and error
        // leave it as the layout sets it.
        bottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadError() {
    }

    @Override
    public void finish() {
        // The slide-left transition follows every finish, whether it comes from the back button or
        // from the page's back() call.
        super.finish();
        (new ActivityAnimator()).slideLeft(this);
    }

    @Override
    public void setFavorited(boolean fav) {
        // Also makes the favorite button visible, so the button appears once the favorite state is
        // first known.
        btnFav.setVisibility(View.VISIBLE);
        btnFav.setSelected(fav);
    }

    @OnClick(R.id.btn_add_to_cart)
    protected void addToCart() {
        // Setting pendingAction after this call still works, because the page's reply reaches
        // handleGoodsResult through runOnUiThread from the bridge thread and therefore runs after
        // this click handler returns.
        webView.callJsMethod("getGoodsResult", "");
        pendingAction = GoodsJsBridge.PENDING_ACTION_CART;
    }

    @OnClick(R.id.btn_shopping_cart)
    protected void showCart() {
        Intent intent = new Intent(this, CartActivity.class);
        // Opens the cart screen with view index 1 passed as an extra.
        intent.putExtra("extra_view_index", 1);
        startActivity(intent);
    }

    @OnClick(R.id.btn_more)
    protected void showFunMenu() {
        // The more button starts a chat through the presenter. GoodsJsBridge shows this button
        // only after the page supplies a store user name.
        presenter.onChat();
    }

    /**
     * Play the add-to-cart animation, then show the shopping cart's count
     * @param count shopping cart's count
     */
    @Override
    public void showCartCount(int count) {
        // The animation starts at the add-to-cart button's horizontal centre and top edge and ends
        // at the cart icon's top-left corner. For example, a button at x=100 that is 200 wide
        // starts the ball at x=200.
        final ImageView ball = new ImageView(this);
        ball.setImageResource(R.mipmap.bullet_chat);
        int[] cartPos = new int[2];
        int[] targetPos = new int[2];
        btnAddCart.getLocationInWindow(cartPos);
        cartPos[0] += btnAddCart.getWidth() / 2;
        ivCart.getLocationInWindow(targetPos);
        FlyToCartAnimator.playFlyAnimation(this, ball,
                cartPos, targetPos, CartAnimationListener.create(this, count));
    }

    /**
     * Reached from CartAnimationListener when the flying image finishes, so the badge changes only
     * after the animation.
     */
    final void updateCartCount(int count) {
        showCartBadge(count);
    }

    /**
     * Show shopping cart's count
     * @param count shopping cart's count
     */
    @Override
    public void showCartBadge(int count) {
        // A count of 0 or less hides the badge but keeps its layout space; a count of 3 shows "3".
        if (count <= 0) {
            tvCartCount.setVisibility(View.INVISIBLE);
        } else {
            tvCartCount.setVisibility(View.VISIBLE);
            tvCartCount.setText(String.valueOf(count));
        }
    }

    @OnClick(R.id.btn_back)
    protected void backPressed() {
        this.finish();
    }

    @OnClick(R.id.btn_buy_now)
    public void buyNow() {
        // Only logged-in users query the page. Otherwise a dialog offers login, and pendingAction
        // is left unchanged.
        if (presenter.isLoggedIn()) {
            webView.callJsMethod("getGoodsResult", "");
            pendingAction = GoodsJsBridge.PENDING_ACTION_BUY;
        } else {
            showAlertDialog(getString(R.string.market_login_confirm_message),
                    getString(R.string.global_confirm_misc), LoginConfirmListener.create(this));
        }
    }

    /**
     * Opens the login screen and dismisses the confirm dialog whose button led here.
     */
    void goToLogin(SweetAlertDialog dialog) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        dialog.dismiss();
    }
}
