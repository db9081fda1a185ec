package com.elnotro.android.pei.buyer.ui.main;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.base.PresenterActivity;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.ui.navigation.NavigationPageActivity;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.GetNavigationInfoCase;
import com.elnotro.android.pei.model.NavigationImage;
import com.elnotro.android.pei.value.Sentinel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import cn.pedant.SweetAlert.SweetAlertDialog;
import rx.Observable;

/**
 * The tab host: home, car parts, orders, messages and mine. Each tab's page is made on its first
 * selection and then shown or hidden; back asks before leaving the app.
 */
public class MainActivity extends PresenterActivity<EmptyPresenter> {

    public static final int TAB_HOME = 0;
    public static final int TAB_CAR_PARTS = 1;
    public static final int TAB_ORDER = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_MINE = 4;

    private static final int[] TAB_IDS = {R.id.btn_tab_home, R.id.btn_tab_parts, R.id.btn_tab_order,
            R.id.btn_tab_msg, R.id.btn_tab_mine};

    private final List<Button> tabButtons = new ArrayList<>();

    private TextView tvUnreadNumber;

    private final Fragment[] pages = new Fragment[5];

    private int currentTab = -1;

    private Observable<Sentinel> chatLogin;

    @Inject
    GetNavigationInfoCase guideCase;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        tvUnreadNumber = (TextView) findViewById(R.id.tv_unread_number);
        for (int id : TAB_IDS) {
            Button tab = (Button) findViewById(id);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickTab(tabButtons.indexOf(v));
                }
            });
            tabButtons.add(tab);
        }
        selectTab(TAB_HOME);
        showGuideOnFirstRun();
        chatLogin = EventBus.getInstance().observe(Sentinel.class);
        chatLogin.subscribe(sentinel -> updateUnreadBadge(unreadCount()));
    }

    /**
     * The first-run guide opens over the tabs; its buttons close it back into them.
     */
    private void showGuideOnFirstRun() {
        guideCase.execute(new DefaultSubscriber<List<NavigationImage>>() {
            @Override
            public void onSuccess(List<NavigationImage> images) {
                startActivity(new Intent(MainActivity.this, NavigationPageActivity.class)
                        .putExtra("extra_navigation_string", new Gson().toJson(images)));
            }
        });
    }

    @Override
    protected void onDestroy() {
        guideCase.unsubscribe();
        EventBus.getInstance().unregister(Sentinel.class, chatLogin);
        super.onDestroy();
    }

    public void clickTab(int index) {
        selectTab(index);
    }

    public void selectTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(pages[currentTab]);
        }
        if (pages[index] == null) {
            pages[index] = newPage(index);
            transaction.add(R.id.fl_content, pages[index]);
        } else {
            transaction.show(pages[index]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = index;
        ButterKnife.apply(tabButtons, ButtonSetterAction.getInstance());
        tabButtons.get(index).setSelected(true);
    }

    /**
     * Opens the orders tab on the auto orders of the given status filter.
     */
    public void showOrderTab(int status) {
        selectTab(TAB_ORDER);
        // The tab's page applies the filter when it is next created or shown.
        ((OrderFragment) pages[TAB_ORDER]).pendingIndex = status;
    }

    private Fragment newPage(int index) {
        switch (index) {
            case TAB_HOME:
                return new HomeFragment();
            case TAB_CAR_PARTS:
                return new CarPartsFragment();
            case TAB_ORDER:
                return new OrderFragment();
            case TAB_MESSAGE:
                return new ConversationFragment();
            default:
                return new MineFragment();
        }
    }

    static void deselectButton(Button button, int index) {
        button.setSelected(false);
    }

    /**
     * The badge follows new chat messages while this screen is in front, and is counted again on
     * each return to it (chats read meanwhile) and on chat activation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EMChatManager.getInstance().registerEventListener(unreadListener,
                new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage});
        updateUnreadBadge(unreadCount());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EMChatManager.getInstance().unregisterEventListener(unreadListener);
    }

    private final EMEventListener unreadListener = event -> runOnUiThread(ActivityTabRunnable.create(this, unreadCount()));

    private static int unreadCount() {
        int count = 0;
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * Shows the count of unread messages on the messages tab; none hides the badge.
     */
    public void updateUnreadBadge(int count) {
        tvUnreadNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvUnreadNumber.setText(String.valueOf(count));
    }

    void dismissAndFinish(SweetAlertDialog dialog) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void onBackPressed() {
        showAlertDialog(getString(R.string.alert_quit), getString(R.string.alert_quit_content),
                MainDialogListener.create(this));
    }
}
