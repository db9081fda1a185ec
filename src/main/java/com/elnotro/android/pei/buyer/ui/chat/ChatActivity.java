/*
 * Chat screen for the user named by the extra_user_id extra. onCreateView creates or restores a
 * ChatFragment tagged chat_fragment, then attaches ChatPresenter with that user and any order
 * passed in; the presenter drives the screen through the ChatView methods, most of which forward
 * to the fragment. An order panel shows one order, and orders come back from search (request code
 * 1) or detail (request code 2) through onActivityResult to the presenter.
 */
package com.elnotro.android.pei.buyer.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.easemob.chat.EMMessage;
import com.google.gson.Gson;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.BaseOrder;
import com.elnotro.android.pei.buyer.model.NetOrder;
import com.elnotro.android.pei.buyer.ui.chat.presenter.ChatPresenter;
import com.elnotro.android.pei.buyer.ui.chat.conversation.ChatView;
import com.elnotro.android.pei.buyer.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.buyer.ui.order.OrderSearchActivity;
import com.elnotro.android.pei.chat.model.ChatMenuItem;
import com.elnotro.android.pei.chat.ui.ChatFragment;
import com.elnotro.android.pei.chat.utils.EaseUserUtils;
import com.elnotro.android.pei.util.ActivityAnimator;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatActivity extends PresenterActivity<ChatPresenter>
        implements ChatView {

    /**
     * Set once in onCreateView from the extra_user_id extra and compared against later intents in
     * onNewIntent.
     */
    String chatUserId;
    @Bind(R.id.tv_chat_title) TextView tvTitle;
    private ChatFragment chatFragment;

    @Bind(R.id.layout_chat_order) View layoutOrder;
    @Bind(R.id.iv_chat_order) LoadingImageView ivOrder;
    @Bind(R.id.tv_desc) TextView tvDesc;
    @Bind(R.id.tv_price) TextView tvPrice;

    @Bind(R.id.btn_current_order) Button btnCurrentOrder;

    /**
     * Opens order detail with request code 2 so onActivityResult can pass the returned order to
     * presenter.updateOrder.
     */
    final void openOrderDetailFromView(NetOrder order, View view) {
        startActivityForResult(new Intent(this, OrderDetailActivity.class)
                .putExtra("extra_order_id", order.getOrderId()), 2);
    }

    final void handleCurrentOrderClick(NetOrder order, View view) {
        presenter.submitOrder(order);
    }

    /**
     * Unlike openOrderDetailFromView this starts detail without a request code, so nothing comes
     * back through onActivityResult.
     */
    @Override
    public void setOrderId(long id) {
        startActivity(new Intent(this, OrderDetailActivity.class)
                .putExtra("extra_order_id", id));
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showOrder(NetOrder order) {

        if (order == null) {
            layoutOrder.setVisibility(View.GONE);
        } else {

            layoutOrder.setVisibility(View.VISIBLE);

            // price is shown as whole units plus the remaining cents
            int fen = Math.round(order.getTotalCost() * 100);
            // fen holds the cost in cents, rounded so float error cannot drop one; a cost of 12.3
            // gives fen 1230, yuan 12 and 1230 - 1200 = 30 for strCent.
            int yuan = fen / 100;

            String strAmount = getString(R.string.order_search_price, yuan);
            String strCent = getString(R.string.cent, fen - yuan * 100);

            tvPrice.setText(strAmount + strCent);

            StringBuilder builder = new StringBuilder();
            // Each goods map must hold a goodsName entry; names are joined with a comma and space
            // after each, so goods A and B give A, B, before the trailing separator is cut.
            for (Map i : order.getGoods()) {
                builder.append(i.get("goodsName").toString()).append(", ");
            }
            // Drops the last comma and space, turning A, B, into A, B.
            builder.delete(builder.length() - 2, builder.length());
            tvDesc.setText(getString(R.string.order_search_number, order.getOrderNo()) + "\n"
                            + getString(R.string.order_search_sku) + builder.toString());

            // Both lambdas capture this order, so each new showOrder call replaces the listeners
            // and later clicks act on the latest order.
            btnCurrentOrder.setOnClickListener(v -> handleCurrentOrderClick(order, v));
            tvDesc.setOnClickListener(v -> openOrderDetailFromView(order, v));
            ivOrder.loadImage(order.getStoreLogo());
        }
    }

    @Override
    public void setChatActionListener(ChatFragment.ChatActionListener listener) {
        chatFragment.setChatFragmentListener(listener);
    }

    @Override
    public void openOrderSearch(Long storeId) {
        startActivityForResult(new Intent(this, OrderSearchActivity.class)
                .putExtra("extra_store_id", storeId), 1);
    }

    @Override
    public void showTitle(String title) {
        EaseUserUtils.setUserNickAndParent(title, tvTitle);
    }

    @Override
    public void showMessages(List<EMMessage> messages) {
        chatFragment.setData(messages);
    }

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }

    @Override
    public void showLoading() {
        chatFragment.onLoadingMoreComplete();
    }

    @Override
    public void hideLoading() {
        // hideLoading, scrollToBottom and refreshMessages post their work to the UI thread, so
        // they can be called from any thread.
        runOnUiThread(chatFragment::refresh);
    }

    @Override
    public void scrollToBottom() {
        runOnUiThread(chatFragment::showSendMessage);
    }

    @Override
    public void finish() {
        // back and onNewIntent both close the screen through here, so each gets the slide-left
        // transition after super.finish.
        super.finish();
        new ActivityAnimator().slideLeft(this);
    }

    @Override
    public void refreshMessages() {
        runOnUiThread(chatFragment::showReceivedMessage);
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 returns from order search and submits the chosen order. Code 2 returns from order
        // detail and updates it; detail returns its own order type, made a NetOrder through JSON
        // like NetOrder.getOrder does the other way.
        if (1 == requestCode && RESULT_OK == resultCode) {

            NetOrder order = (NetOrder) data.getSerializableExtra("extra_base_order");

           presenter.submitOrder(order);

        } else if (2 == requestCode && RESULT_OK == resultCode) {

            // A missing extra is skipped; only fields whose names match NetOrder's survive the
            // conversion.
            BaseOrder order = (BaseOrder) data.getSerializableExtra("extra_base_order");
            if (order != null) {
                presenter.updateOrder(new Gson().fromJson(new Gson().toJson(order), NetOrder.class));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Delegates entirely to the fragment instead of calling super, so the fragment decides
        // whether the screen closes.
        chatFragment.onBackPressed();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        chatUserId = getIntent().getExtras().getString("extra_user_id");
        // Here the order arrives as a JSON string. Activity results carry a Serializable order
        // under the same key.
        String baseOrder = getIntent().getStringExtra("extra_base_order");

        // After recreation the framework has already re-added the fragment under its tag, so it is
        // looked up and re-initialised rather than added twice, and its extended menu is
        // registered again as for a new one.
        if (savedInstanceState != null) {
            chatFragment =
                    (ChatFragment) getFragmentManager().findFragmentByTag("chat_fragment");
            if (chatFragment != null) {
                chatFragment.init(chatUserId);
                List<ChatMenuItem> extendedMenuItem = new ArrayList<>();
                extendedMenuItem.add(new ChatMenuItem(3, R.drawable.ic_order,
                        R.string.attach_order));
                chatFragment.registerExtendedMenu(extendedMenuItem);
                getFragmentManager()
                        .beginTransaction()
                        .show(chatFragment)
                        .commit();
            }
        }

        // Reached on a first start or when no fragment was restored; the tag chat_fragment used
        // here must match the lookup above.
        if (chatFragment == null) {
            chatFragment = ChatFragment.newInstance(chatUserId);
            List<ChatMenuItem> extendedMenuItem = new ArrayList<>();
            extendedMenuItem.add(new ChatMenuItem(3, R.drawable.ic_order,
                    R.string.attach_order));
            chatFragment.registerExtendedMenu(extendedMenuItem);
            getFragmentManager().beginTransaction()
                    .add(R.id.ease_chat__container, chatFragment,
                            "chat_fragment")
                    .commit();
        }

        NetOrder order =
                baseOrder == null ? null : new Gson().fromJson(baseOrder, NetOrder.class);
        // attachView runs after chatFragment is set, so ChatView methods that forward to the
        // fragment have one to use.
        presenter.attachView(this, chatUserId, order);

        showTitle(chatUserId);
        tvTitle.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the fragment's listener before dropping the reference, so the listener set
        // through setChatActionListener is no longer held by the fragment.
        chatFragment.setChatFragmentListener(null);
        chatFragment = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String newUserId = intent.getStringExtra("extra_user_id");
        // A different user id, or none at all, finishes this screen and relaunches it with the new
        // intent; the same id hands the intent to super and keeps the current screen.
        if (chatUserId.equals(newUserId))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }
    }
}
