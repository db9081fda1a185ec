/*
 * Keeps the profile avatar in step with the pull-to-zoom header: while the header is pulled down
 * it grows the avatar's layout size, and when the pull ends it sets the size back to avatarSize.
 */
package com.elnotro.android.pei.buyer.ui.main;

import android.view.ViewGroup;

import com.elnotro.android.pei.views.pullzoom.PullToZoomBase;

class MineFragment$1 implements PullToZoomBase.OnPullZoomListener {
  final MineFragment fragment;
  final int avatarSize;
  final int headerHeight;

  MineFragment$1(MineFragment fragment, int headerHeight, int avatarSize) {
    this.fragment = fragment;
    this.headerHeight = headerHeight;
    this.avatarSize = avatarSize;
  }

  @Override
  public void onPullZoomEnd() {
    ViewGroup.LayoutParams layoutParams = this.fragment.ivAvatar.getLayoutParams();
    layoutParams.width = this.avatarSize;
    layoutParams.height = this.avatarSize;
  }

  @Override
  public void onPullZooming(int scrollValue) {
    // Only pulls with zero or negative scroll values resize the avatar; positive values leave it
    // unchanged.
    if (scrollValue <= 0) {
      ViewGroup.LayoutParams layoutParams = this.fragment.ivAvatar.getLayoutParams();
      // The scale grows linearly with the pull distance; for example, with headerHeight 300,
      // avatarSize 80 and scrollValue -150, scale is 1.5 and the width and height both become 120.
      float scale = 1.0F + Math.abs(scrollValue) / (float) this.headerHeight;
      layoutParams.width = ((int)(scale * this.avatarSize));
      layoutParams.height = layoutParams.width;
    }
  }
}
