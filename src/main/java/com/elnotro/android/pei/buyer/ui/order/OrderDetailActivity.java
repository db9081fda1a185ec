/*
 * Shows one order's details and routes the user's actions to an OrderPresenter. onCreateView reads
 * the order extras and passes them to the presenter's bindOrder, with this activity as the
 * OrderDetailView. The show methods then fill the goods rows, the header, the totals and the
 * status strip, and showError brings up the error view. Clicks on the bound buttons go back to the
 * presenter. Paying runs through a PayActivity round trip under request code 1. Leaving the screen
 * returns the presenter's current order to the caller under extra_base_order.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.AutoGoods;
import com.elnotro.android.pei.buyer.model.AutoOrder;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.Order;
import com.elnotro.android.pei.buyer.model.OrderGoods;
import com.elnotro.android.pei.buyer.ui.order.autocart.OrderPresenter;
import com.elnotro.android.pei.buyer.ui.order.view.OrderDetailView;
import com.elnotro.android.pei.buyer.wrapper.AutoOrderGoodsPair;
import com.elnotro.android.pei.buyer.wrapper.OrderGoodsPair;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.util.DateFormatter;
import com.elnotro.android.pei.util.FileUrlHelper;
import com.elnotro.android.pei.views.ErrorView;
import com.elnotro.android.pei.views.ImageViewActivity;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.ArrayList;
import java.util.List;

//订单详情
public class OrderDetailActivity extends PresenterActivity<OrderPresenter> implements OrderDetailView {

    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.iv_store)
    ImageView ivStore;
    @Bind(R.id.tv_store)
    TextView tvStore;
    @Bind(R.id.ib_call)
    ImageButton ibCall;
    @Bind(R.id.ib_msg)
    ImageButton ibMsg;
    @Bind(R.id.goods_container)
    LinearLayout goodsContainer;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.price_mark)
    View priceMark;
    @Bind(R.id.tv_yuan)
    TextView tvYuan;
    @Bind(R.id.tv_penny)
    TextView tvPenny;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.tv_msg)
    TextView tvMsg;
    @Bind(R.id.tv_receiver)
    TextView tvReceiver;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_deliver)
    TextView tvDeliver;
    @Bind(R.id.tv_invoice)
    TextView tvInvoice;
    @Bind(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.btn_action)
    Button btnAction;
    @Bind(R.id.btn_after_sale)
    Button btnAfterSale;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.error_view)
    ErrorView errorView;
    /**
     * Five status step views, kept in this order; showOrderStatus selects a leading run of them by
     * index, and the goods methods show or hide index 1.
     */
    @Bind({R.id.status1, R.id.status2, R.id.status3, R.id.status4, R.id.status5})
    List<View> statuses;
    /**
     * Both views receive the same formatted order date in showOrderInfo.
     */
    @Bind({R.id.tv_date1, R.id.tv_order_date})
    List<TextView> tvDates;

    @Override
    protected String getActivityName() {
        return getString(R.string.activity_order_detail);
    }

    /**
     * Reached through the binder's first listener; it passes no data from the view, so the call is
     * handled entirely by the presenter.
     */
    @OnClick(R.id.ib_call)
    protected void makePhoneCall() {
        presenter.callStore();
    }

    @OnClick(R.id.ib_msg)
    protected void chatTo() {
        presenter.openChat();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // presenter must already be set when super returns, because bindOrder uses it next.
        super.onCreateView(savedInstanceState);
        AutoOrder autoOrder = (AutoOrder) getIntent().getSerializableExtra("extra_auto_order");
        Order normalOrder = (Order) getIntent().getSerializableExtra("extra_normal_order");
        // A missing extra comes back null, or -1 for the id, so the presenter may receive any mix
        // of the two order objects and the id.
        long orderId = getIntent().getLongExtra("extra_order_id", -1);
        presenter.bindOrder(this, autoOrder, normalOrder, orderId);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void showAutoOrder(AutoOrder autoOrder) {
        // The rows are cleared first, so a second call replaces the rows instead of adding a
        // second set.
        goodsContainer.removeAllViews();
        for (AutoGoods goods : autoOrder.getGoods()) {
            goodsContainer.addView(createAutoGoodsView(autoOrder, goods, goodsContainer));
        }
        // Step index 1 of the status strip is shown for auto orders and hidden by showOrder, so
        // whichever of the two methods ran last decides.
        statuses.get(1).setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrder(Order order) {
        goodsContainer.removeAllViews();
        for (OrderGoods goods : order.getGoods()) {
            goodsContainer.addView(createGoodsView(order, goods, goodsContainer));
        }
        statuses.get(1).setVisibility(View.GONE);
    }

    /**
     * Builds one auto-goods row without attaching it (attachToRoot is false, so the caller adds
     * it). It fills name, price, count, first photo, type tag and spec, and wires the after-sale
     * button and a row click that opens AutoDetailActivity.
     */
    private View createAutoGoodsView(final AutoOrder order, final AutoGoods goods, ViewGroup parent) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.item_auto_goods, parent, false);
        LoadingImageView ivPhoto = (LoadingImageView) itemView.findViewById(R.id.ivPhoto);
        TextView tvName = (TextView) itemView.findViewById(R.id.tvName);
        TextView tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
        TextView tvCount = (TextView) itemView.findViewById(R.id.tvCount);
        TextView tvTag = (TextView) itemView.findViewById(R.id.tvTag);
        TextView tvSpec = (TextView) itemView.findViewById(R.id.tvSpec);
        Button btnRepair = (Button) itemView.findViewById(R.id.btnAfterSale);

        tvName.setText(goods.getGoodsName());
        // Status 5 shows the price-checking text instead of a number, matching how showOrderInfo
        // treats the total.
        if (order.getOrderStatus() == 5) {
            tvPrice.setText(getString(R.string.price_checking));
        } else {
            // The price is rounded to hundredths and then split, e.g. 12.345 gives 1235, then 12
            // and 35. A price that rounds to 0, or none yet, keeps its text but is made invisible,
            // so the row keeps its space.
            int price = goods.getPrice() == null ? 0 : Math.round(goods.getPrice().floatValue() * 100);
            int intPart = price / 100;
            int decimal = price - intPart * 100;
            tvPrice.setVisibility(price == 0 ? View.INVISIBLE : View.VISIBLE);
            tvPrice.setText(getString(R.string.format_yuan, intPart) + getString(R.string.format_penny, decimal));
        }
        tvCount.setText(getString(R.string.format_count_mark, goods.getGoodsCount()));
        // Only the first photo appears in the row, and tapping it opens the viewer over all
        // photos; with a null or empty photo list the image is cleared and no click is set.
        if (goods.getGoodsPhotos() != null && goods.getGoodsPhotos().size() > 0) {
            ivPhoto.setImageUrl(FileUrlHelper.toUrl(goods.getGoodsPhotos().get(0)));
            ivPhoto.setOnClickListener(v -> openPhotoViewer(goods, v));
        } else {
            ivPhoto.setImageUrl(null);
        }
        String strTag = null;
        // Types 0 to 4 map to a tag string; any other type leaves strTag null, so the tag is made
        // invisible but still takes its space.
        switch (goods.getType()) {
            case 0:
                strTag = getString(R.string.goods_type_nl);
                break;
            case 1:
                strTag = getString(R.string.goods_type_origin);
                break;
            case 2:
                strTag = getString(R.string.goods_type_brand);
                break;
            case 3:
                strTag = getString(R.string.goods_type_second);
                break;
            case 4:
                strTag = getString(R.string.goods_type_other);
                break;
        }
        if (strTag != null) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(strTag);
        } else {
            tvTag.setVisibility(View.INVISIBLE);
        }
        tvSpec.setText(goods.getGoodsSpec());
        // Only returnable == 1 keeps the after-sale button, which then posts this order and goods
        // pair on the event bus; otherwise the button is removed from the layout.
        if (order.getReturnable() == 1) {
            btnRepair.setOnClickListener(v -> postAutoOrderGoodsEvent(order, goods, v));
        } else {
            btnRepair.setVisibility(View.GONE);
        }
        // A tap on the row opens the auto order detail at this goods' position.
        itemView.setOnClickListener(v -> openAutoOrderDetail(order, goods, v));
        return itemView;
    }

    /**
     * Every photo is converted to a URL and placed in an ArrayList, which is Serializable, so the
     * list can be put as an extra; the viewer opens at position 0, the photo shown in the row.
     */
    final void openPhotoViewer(AutoGoods order, View target) {
        startActivity(new Intent(this, ImageViewActivity.class)
                .putExtra("photo_uri", new ArrayList<>(FileUrlHelper.toUrls(order.getGoodsPhotos())))
                .putExtra("position", 0));
    }

    private void openAutoOrderDetail(AutoOrder order, AutoGoods goods, View target) {
        // The whole order travels along with a position taken from indexOf, which compares with
        // equals; if two goods are equal, the first one's index is sent.
        startActivity(new Intent(this, AutoDetailActivity.class)
                .putExtra("extra_auto_order", order)
                .putExtra("extra_position", order.getGoods().indexOf(goods)));
    }

    static void postAutoOrderGoodsEvent(AutoOrder order, AutoGoods goods, View v) {
        EventBus.getInstance().post(new AutoOrderGoodsPair(order, goods));

    }

    /**
     * Plain orders get a simpler row: no type tag, no spec and no row click, and the photo string
     * goes to the image view as is rather than through FileUrlHelper.
     */
    private View createGoodsView(final Order order, final OrderGoods goods, ViewGroup parent) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.item_order_goods, parent, false);
        LoadingImageView ivPhoto = (LoadingImageView) itemView.findViewById(R.id.ivPhoto);
        TextView tvName = (TextView) itemView.findViewById(R.id.tvName);
        TextView tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
        TextView tvCount = (TextView) itemView.findViewById(R.id.tvCount);
        Button btnRepair = (Button) itemView.findViewById(R.id.btnAfterSale);

        tvName.setText(goods.getGoodsName());

        // The price is split as in the auto rows, e.g. 9.5 gives 950, then 9 and 50, but there is
        // no null check and no status 5 case, and a zero price stays visible.
        int price = Math.round(goods.getPrice() * 100);
        int intPart = price / 100;
        int decimal = price - intPart * 100;
        tvPrice.setText(getString(R.string.format_yuan, intPart) + getString(R.string.format_penny, decimal));

        tvCount.setText(getString(R.string.format_count_mark, goods.getGoodsCount()));

        ivPhoto.setImageUrl(goods.getGoodsPhoto());

        // As in the auto rows, only returnable == 1 keeps the button, which here posts an
        // OrderGoodsPair.
        if (order.getReturnable() == 1) {
            btnRepair.setOnClickListener(v -> postOrderGoodsEvent(order, goods, v));
        } else {
            btnRepair.setVisibility(View.GONE);
        }
        return itemView;
    }

    private static void postOrderGoodsEvent(Order order, OrderGoods goods, View v) {
        EventBus.getInstance().post(new OrderGoodsPair(order, goods));
    }

    /**
     * Fills the header and summary from the fields both order kinds share, and hides the error
     * view that showError may have shown.
     */
    @Override
    public void showOrderInfo(BaseOrder order) {
        errorView.setVisibility(View.GONE);
        // TextUtils.isEmpty covers both null and empty, so either one falls back to the bundled
        // store logo; otherwise ImageLoader fetches the logo into ivStore.
        if (!TextUtils.isEmpty(order.getStoreLogo())) {
            ImageLoader.getInstance().displayImage(order.getStoreLogo(), ivStore);
        } else {
            ivStore.setImageResource(R.drawable.order_store_logo);
        }
        tvStore.setText(order.getStoreName());
        // The status text, buttons and step strip are set from here too, so every info refresh
        // also resets them.
        showOrderStatus(order);
        ibCall.setVisibility(TextUtils.isEmpty(order.getStorePhone()) ? View.INVISIBLE : View.VISIBLE);
        tvOrderNo.setText(order.getOrderNo());
        for (TextView tvDate : tvDates) {
            tvDate.setText(DateFormatter.format(order.getOrderDate()));
        }
        tvCount.setText(String.valueOf(order.getTotalCount()));
        // The total is split as in the rows, e.g. 128.7 gives 12870, then 128 in tvYuan and 70
        // formatted into tvPenny.
        int price = Math.round(order.getTotalCost() * 100);
        int intPart = price / 100;
        int decimal = price - intPart * 100;
        // Status 5 hides the currency mark, blanks the whole part and puts the price-checking text
        // where the cents go.
        if (order.getOrderStatus() == 5) {
            priceMark.setVisibility(View.INVISIBLE);
            tvYuan.setText("");
            tvPenny.setText(getString(R.string.price_checking));
        } else {
            priceMark.setVisibility(View.VISIBLE);
            tvYuan.setText(String.valueOf(intPart));
            tvPenny.setText(getString(R.string.format_penny, decimal));
        }
        tvReceiver.setText(order.getReceiptName());
        tvAddress.setText(order.getReceiptArea() + "\n" + order.getReceiptAreaInfo());
        tvPhone.setText(order.getReceiptPhone());
        tvDeliver.setText(order.getDeliverDate());
        tvInvoice.setText(order.getInvoiceTitle());
        String strType = getString(R.string.normal_invoice);
        // Only invoice type 1 counts as a tax invoice; every other value shows the normal invoice
        // text.
        if (order.getInvoiceType() == 1) {
            strType = getString(R.string.tax_invoice);
        }
        tvInvoiceType.setText(strType);
        tvMsg.setText(order.getMessage() == null ? "" : order.getMessage());
    }

    /**
     * Resets the buttons and steps to a base state first, and then each case changes only what its
     * status needs, so nothing from an earlier status is left behind. A status outside 1 to 7
     * shows empty text and no selected steps, and leaves the action button visible with its
     * previous text.
     */
    @Override
    public void showOrderStatus(BaseOrder order) {
        String strStatus = "";
        int status = order.getOrderStatus();
        btnAction.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.GONE);
        btnAction.setSelected(false);
        btnAfterSale.setVisibility(order.getReturnable() == 1 ? View.VISIBLE : View.GONE);
        // ButterKnife.apply calls the action on each view with its list index; clearing all the
        // steps first lets each case select only its leading run.
        ButterKnife.apply(statuses, OrderDetailActivity::deselectStatus);
        switch (status) {
            case 1:
                strStatus = getString(R.string.order_state_unpaid);
                btnAction.setText(getString(R.string.order_action_pay));
                btnAction.setSelected(true);
                btnCancel.setVisibility(View.VISIBLE);
                // Status 1 selects only step 0; statuses 2, 3 and 4 select the first two, three
                // and four steps, and status 7 selects none.
                ButterKnife.apply(statuses, OrderDetailActivity::selectBeforeStep1);
                break;
            case 2:
                strStatus = getString(R.string.order_state_paied);
                btnAction.setText(getString(R.string.order_action_remind));
                ButterKnife.apply(statuses, OrderDetailActivity::selectBeforeStep2);
                break;
            case 3:
                strStatus = getString(R.string.order_state_unreceive);
                btnAction.setText(getString(R.string.order_action_receive));
                btnAction.setSelected(true);
                ButterKnife.apply(statuses, OrderDetailActivity::selectBeforeStep3);
                break;
            case 4:
                strStatus = getString(R.string.order_state_complete);
                btnAction.setVisibility(View.GONE);
                ButterKnife.apply(statuses, OrderDetailActivity::selectBeforeStep4);
                break;
            case 7:
                strStatus = getString(R.string.order_state_cancel);
                btnAction.setVisibility(View.GONE);
                break;
            // Statuses 5 and 6 both select all five steps, through the two methods below that
            // ignore the index.
            case 5:
                strStatus = getString(R.string.order_state_uncheck);
                btnAction.setText(getString(R.string.order_action_alert_check));
                btnCancel.setVisibility(View.VISIBLE);
                ButterKnife.apply(statuses, OrderDetailActivity::selectCurrentStatus);
                break;
            case 6:
                strStatus = getString(R.string.order_state_back);
                btnAction.setVisibility(View.GONE);
                ButterKnife.apply(statuses, OrderDetailActivity::selectAllStatuses);
                break;
        }
        tvStatus.setText(strStatus);
    }

    @OnClick(R.id.btn_action)
    protected void btnAction() {
        presenter.showActions();
    }

    @OnClick(R.id.btn_after_sale)
    protected void afterSale() {
        presenter.returnOrder();
    }

    @OnClick(R.id.btn_cancel)
    protected void cancel() {
        presenter.showDeleteDialog();
    }

    @Override
    public void openPayPage(BaseOrder order) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("extra_base_order", order);
        // Request code 1 must match the case in onActivityResult, which reads the order back under
        // the same extra key.
        startActivityForResult(intent, 1);
    }

    static void selectAllStatuses(View view, int index) {
        view.setSelected(true);
    }

    /**
     * Ignores the index and selects every step, exactly as selectAllStatuses does.
     */
    static void selectCurrentStatus(View view, int index) {
        view.setSelected(true);
    }

    static void deselectStatus(View view, int index) {
        view.setSelected(false);
    }

    // status steps with an index below the given step are selected
    static void selectBeforeStep1(View view, int index) {
        view.setSelected(index < 1);
    }

    /**
     * e.g. step 2 selects indices 0 and 1 and clears indices 2 to 4.
     */
    static void selectBeforeStep2(View view, int index) {
        view.setSelected(index < 2);
    }

    static void selectBeforeStep3(View view, int index) {
        view.setSelected(index < 3);
    }

    static void selectBeforeStep4(View view, int index) {
        view.setSelected(index < 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to the pay request is handled, and the returned order goes to the
        // presenter; any other result leaves the screen unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    BaseOrder order = (BaseOrder) data.getSerializableExtra("extra_base_order");
                    presenter.handleOrder(order);
                    break;
            }
        }
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        // The slide animation runs after every finish, including back presses and toolbar
        // navigation.
        super.finish();
        new ActivityAnimator().slideLeft(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_order_detail;
    }

    /**
     * The result is set before finish, because Android delivers only a result that was set by
     * then; the caller gets the presenter's current order even if it never changed.
     */
    @Override
    public void onBackPressed() {
        //返回订单状态给之前页面
        setResult(RESULT_OK, new Intent().putExtra("extra_base_order", presenter.getOrder()));
        finish();
    }

    @Override
    protected void navigationClicked() {
        // Toolbar navigation takes the same path as back, so the caller gets the result either
        // way.
        onBackPressed();
    }
}
