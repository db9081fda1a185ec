/*
 * Shows the buyer's profile page inside a pull-to-zoom scroll view. onCreateView inflates the
 * header, zoom and content views, binds the annotated fields and hands the fragment to the
 * presenter as its UserInfoView. The presenter then fills the page through showUser, showGuest and
 * showOrderCount, and showUser and showGuest also set the shared guest flag. Account entries pass
 * through askLogin, so while guest is true they open login instead; settings, order and message
 * entries skip that check. Settings and login results come back through onActivityResult with
 * request codes 1 and 2.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.component.ActivityComponent;
import com.elnotro.android.pei.buyer.model.OrderCount;
import com.elnotro.android.pei.buyer.base.PresenterFragment;
import com.elnotro.android.pei.buyer.ui.chat.ChatActivity;
import com.elnotro.android.pei.buyer.ui.main.view.UserInfoView;
import com.elnotro.android.pei.buyer.ui.main.presenter.BuyerAssignPresenter;
import com.elnotro.android.pei.buyer.ui.other.QcodeActivity;
import com.elnotro.android.pei.buyer.ui.other.SettingActivity;
import com.elnotro.android.pei.buyer.ui.other.UserInfoActivity;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.util.ViewUtils;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.views.LoadingDialog;
import com.elnotro.android.pei.views.LoadingImageView;
import com.elnotro.android.pei.views.pullzoom.PullToZoomScrollViewEx;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * 用户主页
 */
public class MineFragment extends PresenterFragment<BuyerAssignPresenter> implements UserInfoView {

    /**
     * These fields are null until onCreateView binds them and null again after unbind, so the show
     * methods rely on running while the fields are bound.
     */
    @Bind(R.id.iv_avatar)
    LoadingImageView ivAvatar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_goods_fav)
    TextView tvGoodsFav;
    @Bind(R.id.tv_shop_fav)
    TextView tvStoreFav;
    @Bind(R.id.tv_un_paied_cnt)
    TextView tvUnPaiedCnt;
    @Bind(R.id.tv_un_receive_cnt)
    TextView tvUnReceiveCnt;
    @Bind(R.id.tv_return_cnt)
    TextView tvReturnCnt;
    @Bind(R.id.tv_assigned_status)
    TextView tvAssignedStatus;
    @Bind(R.id.btn_assigned)
    View btnAssigned;

    @Inject
    LoadingDialog loadingDialog;

    /**
     * Set by showGuest, cleared by showUser: the entries that need an account open login instead.
     */
    private boolean guest;

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected String getFragmentName() {
        return getString(R.string.title_mine);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean needViewInjection() {
        return false;
    }

    /**
     * For a guest, opens login (request code 2, matched in onActivityResult) and returns true.
     */
    private boolean askLogin() {
        if (guest) {
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2);
        }
        return guest;
    }

    /**
     * Reached from both the avatar and the name under it.
     */
    @OnClick(R.id.iv_avatar)
    protected void showUserInfo(){
        if (!askLogin()) {
            startActivity(new Intent(getActivity(), UserInfoActivity.class));
        }
    }

    @OnClick(R.id.btn_assigned)
    protected void showAssignHint() {
        if (!askLogin()) {
            presenter.openAssignPage();
        }
    }

    /**
     * 系统消息
     * */
    @OnClick(R.id.ib_msg)
    protected void showMsg() {
        ((MainActivity)getActivity()).clickTab(3);
    }

    /**
     * 所有订单
     * */
    @OnClick(R.id.banner_order)
    public void showOrder() {
        ((MainActivity)getActivity()).showOrderTab(0);
    }

    /**
     * 客服
     * */
    @OnClick(R.id.btn_feedback)
    protected void feedback() {
        // A guest gets the login screen and nothing else from this tap.
        if (askLogin()) {
            return;
        }
        // Chat opens only when the chat helper already reports a login, with the "info_center"
        // user id as the extra; otherwise this method only shows the loading dialog.
        if(ChatHelper.getInstance().isLoggedIn()){
            startActivity(new Intent(getActivity(), ChatActivity.class)
                    .putExtra("extra_user_id", "info_center"));
        }else {
            loadingDialog.show();
        }
    }

    /**
     * 设置
     * */
    @OnClick(R.id.tv_settings)
    protected void showSetting(){
        // Request code 1 lets onActivityResult start login when settings finishes with RESULT_OK.
        startActivityForResult(new Intent(getActivity(), SettingActivity.class), 1);
    }

    /**
     * 二维码
     * */
    @OnClick(R.id.tv_qcode)
    protected void showQcode(){
        if (!askLogin()) {
            startActivity(new Intent(getActivity(), QcodeActivity.class));
        }
    }

    /**
     * Only two cases act. RESULT_OK from settings (code 1) opens login (code 2), and a result
     * other than RESULT_OK from login (code 2) switches MainActivity to tab 0. Every other pair,
     * including RESULT_OK from login, is ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(Activity.RESULT_OK == resultCode) {
            if(1 == requestCode){
                startActivityForResult(new Intent(getActivity(), LoginActivity.class), 2);
            }
        }else{
            if(2 == requestCode){
                ((MainActivity) getActivity()).selectTab(0);
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // rootView is read below, so the base setup has to run first.
        super.onCreateView(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        PullToZoomScrollViewEx pullToZoomScrollView = (PullToZoomScrollViewEx) rootView.findViewById(R.id.scroll_view);
        View headerView = inflater.inflate(R.layout.view_pinject_header, null);
        View zoomView = inflater.inflate(R.layout.view_pinject_zoom, null);
        View contentView = inflater.inflate(R.layout.view_mine_header, null);
        pullToZoomScrollView.setHeaderView(headerView);
        pullToZoomScrollView.setZoomView(zoomView);
        pullToZoomScrollView.setScrollContentView(contentView);
        // headerHeight sets both the header size (full screen width by headerHeight) and the
        // divisor in the avatar zoom scale.
        final int headerHeight = getResources().getDimensionPixelSize(R.dimen.scroll_view_zoom_view_height);
        final int avatarSize = getResources().getDimensionPixelSize(R.dimen.mine_frag_avatar_size);
        final int screenWidth = ViewUtils.getScreenWidth(getActivity());
        pullToZoomScrollView.setHeaderViewSize(screenWidth, headerHeight);
        pullToZoomScrollView.setOnPullZoomListener(new MineFragment$1(this, headerHeight, avatarSize));
        // Binding has to follow setScrollContentView so that the inflated content sits under the
        // view that Butter Knife searches; tvName is null until this returns.
        ButterKnife.bind(this, pullToZoomScrollView);
        // The name under the avatar opens the same page (login for a guest).
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserInfo();
            }
        });
        // Runs last, so any later showUser, showGuest or showOrderCount call finds the views
        // already bound.
        presenter.setView(this);
    }

    @Override
    public void showUser(User user) {
        // Clearing guest here lets the account entries open their pages instead of login.
        guest = false;
        ivAvatar.loadImage(user.getAvatar());
        ((CircleImageView)ivAvatar.getImageView()).setBorderWidth((int) ViewUtils.dpToPx(getActivity(), 3.0F));
        // A null nickname falls back to the user name; an empty nickname is shown as it is.
        tvName.setText(user.getNickName() != null ? user.getNickName() : user.getUserName());
        tvGoodsFav.setText(String.valueOf(user.getFavGoodsCount()));
        tvStoreFav.setText(String.valueOf(user.getFavStoreCount()));
    }

    @Override
    public void showGuest() {
        // The page is reset to zero counts, and the all-zero OrderCount passed to showOrderCount
        // hides all three badges.
        guest = true;
        ivAvatar.loadImage(null);
        tvName.setText(R.string.text_login_now);
        tvGoodsFav.setText("0");
        tvStoreFav.setText("0");
        showOrderCount(new OrderCount(0, 0, 0, 0, 0, 0));
    }

    @Override
    public void showAssignInfo(AssignInfo assignInfo) {

    }

    @Override
    public void showOrderCount(OrderCount count) {
        // Each badge is visible only when its count is above zero, and its text is still set while
        // hidden; for example, an unpaid count of 0 makes tvUnPaiedCnt GONE, while 2 makes it
        // visible showing "2".
        tvUnReceiveCnt.setVisibility(count.getUnreceiveCount() > 0 ? View.VISIBLE : View.GONE);
        tvUnReceiveCnt.setText(String.valueOf(count.getUnreceiveCount()));
        tvUnPaiedCnt.setVisibility(count.getUnpaiedCount() > 0 ? View.VISIBLE : View.GONE);
        tvUnPaiedCnt.setText(String.valueOf(count.getUnpaiedCount()));
        tvReturnCnt.setVisibility(count.getReturnCount() > 0 ? View.VISIBLE : View.GONE);
        tvReturnCnt.setText(String.valueOf(count.getReturnCount()));
    }

    /**
     * 待付款
     * */
    @OnClick(R.id.tv_unpaied)
    protected void showUnpaied() {
        ((MainActivity)getActivity()).showOrderTab(1);
    }

    /**
     * 待收货
     * */
    @OnClick(R.id.tv_un_receive)
    protected void showUnReceived() {
        ((MainActivity)getActivity()).showOrderTab(3);
    }

    /**
     * 退货
     * */
    @OnClick(R.id.tv_return)
    protected void showSendBack(){
        ((MainActivity)getActivity()).showOrderTab(6);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected dialog is released once the fragment is destroyed, after the base teardown
        // has run.
        loadingDialog.release();
    }
}
