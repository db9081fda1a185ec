/*
 * Wires a MineFragment to its views. bind looks up each required view by resource id under source,
 * stores the views that back fields and attaches a debouncing click listener that calls the
 * matching fragment method; unbind clears the stored fields again. MineFragment calls
 * ButterKnife.bind with its pull-to-zoom scroll view as the source, so every id looked up here
 * must exist under that view.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnotro.android.pei.views.LoadingImageView;

public class MineFragment$$ViewBinder<T extends MineFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T fragment, Object source)
  {
    // The description string names the field and method so that Butter Knife's error for a missing
    // view or a wrong view type points at them. The avatar is both stored and clickable, so one
    // lookup serves both the cast and the listener.
    View avatarView = (View)finder.findRequiredView(source, 2131493106, "field 'ivAvatar' and method 'showUserInfo'");
    fragment.ivAvatar = ((LoadingImageView)finder.castView(avatarView, 2131493106, "field 'ivAvatar'"));
    avatarView.setOnClickListener(new MineFragment$$ViewBinder$1(this, fragment));
    // tvName gets no listener here; MineFragment attaches its own click listener right after bind
    // returns.
    fragment.tvName = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493160, "field 'tvName'"), 2131493160, "field 'tvName'"));
    fragment.tvGoodsFav = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493364, "field 'tvGoodsFav'"), 2131493364, "field 'tvGoodsFav'"));
    fragment.tvStoreFav = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493366, "field 'tvStoreFav'"), 2131493366, "field 'tvStoreFav'"));
    fragment.tvUnPaiedCnt = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493508, "field 'tvUnPaiedCnt'"), 2131493508, "field 'tvUnPaiedCnt'"));
    fragment.tvUnReceiveCnt = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493510, "field 'tvUnReceiveCnt'"), 2131493510, "field 'tvUnReceiveCnt'"));
    fragment.tvReturnCnt = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493512, "field 'tvReturnCnt'"), 2131493512, "field 'tvReturnCnt'"));
    fragment.tvAssignedStatus = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131493518, "field 'tvAssignedStatus'"), 2131493518, "field 'tvAssignedStatus'"));
    View assignedView = (View)finder.findRequiredView(source, 2131493517, "field 'btnAssigned' and method 'showAssignHint'");
    fragment.btnAssigned = assignedView;
    assignedView.setOnClickListener(new MineFragment$$ViewBinder$3(this, fragment));
    // The views from here on are looked up only to carry a listener and are not stored on the
    // fragment, so unbind has nothing to clear for them.
    View settingView = (View)finder.findRequiredView(source, 2131493362, "method 'showSetting'");
    settingView.setOnClickListener(new MineFragment$$ViewBinder$4(this, fragment));
    View msgView = (View)finder.findRequiredView(source, 2131493063, "method 'showMsg'");
    msgView.setOnClickListener(new MineFragment$$ViewBinder$5(this, fragment));
    View qcodeView = (View)finder.findRequiredView(source, 2131493520, "method 'showQcode'");
    qcodeView.setOnClickListener(new MineFragment$$ViewBinder$6(this, fragment));
    View orderView = (View)finder.findRequiredView(source, 2131493139, "method 'showOrder'");
    orderView.setOnClickListener(new MineFragment$$ViewBinder$7(this, fragment));
    View unpaiedView = (View)finder.findRequiredView(source, 2131493507, "method 'showUnpaied'");
    unpaiedView.setOnClickListener(new MineFragment$$ViewBinder$8(this, fragment));
    View unReceivedView = (View)finder.findRequiredView(source, 2131493509, "method 'showUnReceived'");
    unReceivedView.setOnClickListener(new MineFragment$$ViewBinder$9(this, fragment));
    View sendBackView = (View)finder.findRequiredView(source, 2131493511, "method 'showSendBack'");
    sendBackView.setOnClickListener(new MineFragment$$ViewBinder$10(this, fragment));
    // The listener classes are not numbered in binding order: feedback uses $2, while the
    // send-back entry uses $10.
    View feedbackView = (View)finder.findRequiredView(source, 2131493519, "method 'feedback'");
    feedbackView.setOnClickListener(new MineFragment$$ViewBinder$2(this, fragment));
  }

  /**
   * Nulls exactly the nine fields that bind stores. The click listeners stay on the views, and the
   * views keep references to the fragment through them.
   */
  @Override
  public void unbind(T fragment)
  {
    fragment.ivAvatar = null;
    fragment.tvName = null;
    fragment.tvGoodsFav = null;
    fragment.tvStoreFav = null;
    fragment.tvUnPaiedCnt = null;
    fragment.tvUnReceiveCnt = null;
    fragment.tvReturnCnt = null;
    fragment.tvAssignedStatus = null;
    fragment.btnAssigned = null;
  }
}
