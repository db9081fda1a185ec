/*
 * Lets the buyer confirm an order. The presenter gets the store lists passed in the intent, and
 * the OrderConfirmView methods showCartStores or showAutoCartStores, showAddress and showInvoice
 * fill the screen. The address and the invoice are picked in other activities, and their results
 * go back to the presenter. The delivery time comes from an injected popup and is kept as
 * displayed text. commit needs an invoice and an address before it asks the presenter to submit,
 * and onOrderSubmitted then either closes the screen or moves on to payment.
 */
package com.elnotro.android.pei.buyer.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.model.AutoCartStore;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.Cart;
import com.elnotro.android.pei.buyer.model.CartStore;
import com.elnotro.android.pei.buyer.model.Invoice;
import com.elnotro.android.pei.buyer.model.OrderResult;
import com.elnotro.android.pei.buyer.model.StoreItem;
import com.elnotro.android.pei.buyer.ui.order.adapter.AutoCartStoreListBuilder;
import com.elnotro.android.pei.buyer.ui.order.adapter.CartStoreViewBuilder;
import com.elnotro.android.pei.buyer.ui.order.autocart.OrderConfirmPresenter;
import com.elnotro.android.pei.buyer.ui.order.view.OrderConfirmView;
import com.elnotro.android.pei.buyer.ui.other.AddressActivity;
import com.elnotro.android.pei.buyer.ui.other.InvoiceActivity;
import com.elnotro.android.pei.buyer.view.DeliveryPickerPopup;
import com.elnotro.android.pei.buyer.view.DeliverySelection;
import com.elnotro.android.pei.buyer.view.SelectionListener;
import com.elnotro.android.pei.util.ActivityAnimator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class OrderSubmitActivity extends PresenterActivity<OrderConfirmPresenter> implements OrderConfirmView,SelectionListener {

    @Bind(R.id.tv_name) TextView tvName;
    @Bind(R.id.tv_phone) TextView tvPhone;
    @Bind(R.id.tv_area_info) TextView tvAreaInfo;
    @Bind(R.id.hint_address) View hintAddress;

    @Bind(R.id.tv_deliver_time) TextView tvDeliverTime;

    @Bind(R.id.tv_invoice) TextView tvInvoice;
    @Bind(R.id.tv_invoice_type) TextView tvInvoiceType;
    @Bind(R.id.hint_invoice) View hintInvoice;
    @Bind(R.id.tv_sum) TextView tvSum;
    @Bind(R.id.tv_sum_title) TextView tvSumTitle;
    @Bind(R.id.store_container) LinearLayout storeContainer;

    /**
     * Injected through component.inject in injectComponent; onCreateView registers this activity
     * as its SelectionListener.
     */
    @Inject DeliveryPickerPopup deliveryTimePicker;

    /**
     * Set by showCartStores or showAutoCartStores; getStoreName and getStoreItems use
     * cartStoreAdapter when it is non-null and otherwise fall back to autoCartStoreAdapter.
     */
    private CartStoreViewBuilder cartStoreAdapter;
    private AutoCartStoreListBuilder autoCartStoreAdapter;

    /**
     * Last selection reported by the picker, handed back to it on each showDeliveryTime; starts as
     * a fresh DeliverySelection.
     */
    private DeliverySelection deliveryTime;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_order_submit;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
       component.inject(this);
    }

    @Override
    protected String getActivityName() {
        return getString(R.string.title_order_submit);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Both store lists are read as serialized extras and passed as they are to the presenter;
        // a missing extra arrives as null.
        presenter.attachView(this, (ArrayList<CartStore>) getIntent().getSerializableExtra("extra_store"), (ArrayList<AutoCartStore>) getIntent().getSerializableExtra("extra_auto_store"));

        // Fixed default text that stays until the picker reports a choice; getDeliveryTime returns
        // whatever this view shows, so this text is returned if the buyer never picks.
        tvDeliverTime.setText("\u5de5\u4f5c\u65e5\u3001\u53cc\u4f11\u65e5\u3001\u6cd5\u5b9a\u8282\u5047\u65e5\u5747\u53ef\u914d\u9001");
        deliveryTimePicker.setCallback(this);
        deliveryTime = new DeliverySelection();
    }

    @OnClick(R.id.hk_address)
    protected void selectAddress() {
        // Request code 1 is matched in onActivityResult to hand the chosen address to the
        // presenter; the current address id is sent only when an address is already set.
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("extra_mode", 1);
        if (presenter.getAddress() != null) {
            intent.putExtra("extra_address_id", presenter.getAddress().getAddressId());
        }
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.hk_invoice)
    protected void selectInvoice() {
        // Request code 2 routes the result to presenter.setInvoice; the current invoice id is sent
        // only when an invoice is set.
        Intent intent = new Intent(this, InvoiceActivity.class);
        intent.putExtra("extra_mode", 1);
        if (presenter.getInvoice() != null) {
            intent.putExtra("extra_invoice_id", presenter.getInvoice().getInvoiceId());
        }
        startActivityForResult(intent, 2);
    }

    @Override
    public void showAddress(Address address) {
        if (address == null) {
            tvName.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
            tvAreaInfo.setVisibility(View.GONE);
            hintAddress.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
            tvAreaInfo.setVisibility(View.VISIBLE);
            hintAddress.setVisibility(View.GONE);
            tvName.setText(address.getReceiverName());
            // The mobile number is shown whenever it is non-null; the telephone is shown only when
            // there is no mobile.
            tvPhone.setText(address.getMobile() == null ? address.getTelephone() : address.getMobile());
            // Area and area info are joined and every space is removed, e.g. "A B" + " C" becomes
            // "ABC".
            tvAreaInfo.setText((address.getArea() + address.getAreaInfo()).replace(" ", ""));
        }
    }

    @Override
    public void showInvoice(Invoice invoice) {
        if (invoice != null) {
            tvInvoice.setVisibility(View.VISIBLE);
            tvInvoiceType.setVisibility(View.VISIBLE);
            hintInvoice.setVisibility(View.GONE);
            tvInvoice.setText(invoice.getInvoice());
            // Only isTaxInvoice == 1 picks the tax invoice label; any other value shows the plain
            // invoice label.
            tvInvoiceType.setText(invoice.getIsTaxInvoice() == 1 ? getString(R.string.label_tax_invoice) : getString(R.string.label_invoice));
        }else{
            tvInvoice.setVisibility(View.GONE);
            tvInvoiceType.setVisibility(View.GONE);
            hintInvoice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOrderSubmitted(OrderResult result) {
        // A null or zero total needs no payment, so the screen reports success, returns RESULT_OK
        // to its caller and closes; any other total goes on to PayActivity.
        if(result.getTotalPrice() == null || result.getTotalPrice().floatValue() == 0){ //直接完成
            showErrorToast(getString(R.string.order_submitted_message));
            setResult(RESULT_OK);
            finish();
        }else {
            Intent intent = new Intent(this, PayActivity.class);

            // The payment screen gets an order built here from the result's id, number and total,
            // stamped with the current time and named after the first store.
            BaseOrder order = new BaseOrder();
            order.setOrderId(result.getOrderId());
            order.setOrderNo(result.getOrderNo());
            order.setOrderDate(new Date());
            order.setStoreName(getStoreName());
            order.setTotalCost(result.getTotalPrice());

            intent.putExtra("extra_base_order", order);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Names the order after the first store of whichever list builder exists, preferring the
     * regular cart builder.
     */
    private String getStoreName(){
        if(cartStoreAdapter != null){
            return cartStoreAdapter.getFirstStoreName();
        }else{
            return autoCartStoreAdapter.getFirstStoreName();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results are ignored, so the presenter keeps its address and invoice; request
        // codes 1 and 2 match selectAddress and selectInvoice.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    presenter.setAddress((Address) data.getSerializableExtra("extra_address"));
                    break;
                case 2:
                    presenter.setInvoice((Invoice) data.getSerializableExtra("extra_invoice"));
                    break;
            }
        }
    }

    @OnClick(R.id.hk_deliver_time)
    protected void showDeliveryTime() {
        deliveryTimePicker.show();
        deliveryTimePicker.setSelection(deliveryTime);
    }

    @Override
    public void onSelected(DeliverySelection deliverySelection) {
        tvDeliverTime.setText(deliverySelection.toString());
        deliveryTime = deliverySelection;
    }

    @Override
    public void showCartStores(List<CartStore> storeList) {
        // Sums every cart line across all stores as a float, then converts to whole cents once:
        // e.g. 3.5 + 9.99 gives about 13.49, times 100 rounds to 1349, which splits into 13 yuan
        // and 49 cents. Rounding rather than truncating keeps a product like 1348.9999 from losing
        // a cent.
        float totalCost = 0;
        for(CartStore store: storeList){
            List<Cart> goods = store.getGoods();
            for(Cart cart : goods){
                totalCost += cart.getTotalCost();
            }
        }
        int sumCent = Math.round(totalCost * 100);
        int yuan = sumCent / 100;
        int cent = sumCent - yuan * 100;
        tvSum.setText(getString(R.string.label_yuan, yuan) + getString(R.string.label_cent, cent));

        cartStoreAdapter = new CartStoreViewBuilder(storeContainer, storeList);
    }

    @Override
    public void showAutoCartStores(List<AutoCartStore> storeList) {
        autoCartStoreAdapter = new AutoCartStoreListBuilder(storeContainer, storeList);
        // No total is computed for these stores, so the sum and its title are hidden but still
        // keep their layout space.
        tvSum.setVisibility(View.INVISIBLE);
        tvSumTitle.setVisibility(View.INVISIBLE);
    }


    @OnClick(R.id.btn_commit)
    protected void commit() {
        // The invoice is checked before the address, so when both are missing only the invoice
        // error is shown; submitOrder runs only when both are set.
        if(presenter.getInvoice() == null){
            showErrorToast(getString(R.string.err_invoice));
        }else if(presenter.getAddress() == null){
            showErrorToast(getString(R.string.err_address));
        } else{
            presenter.submitOrder();
        }
    }


    @Override
    public String getDeliveryTime() {
        return tvDeliverTime.getText().toString();
    }

    @Override
    public List<StoreItem> getStoreItems() {
        if(cartStoreAdapter != null){
            return cartStoreAdapter.getStoreItems();
        }else{
            return autoCartStoreAdapter.collectStoreItems();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // The slide animation runs after super.finish, so every path that closes this screen, both
        // branches of onOrderSubmitted included, uses it.
        new ActivityAnimator().slideLeft(this);
    }
}
