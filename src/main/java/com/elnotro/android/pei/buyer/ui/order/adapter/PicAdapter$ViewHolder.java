/*
 * Wraps one picture cell for RecyclerView. The constructor hands the item view to the superclass
 * and lets ButterKnife fill ivPic from it.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.views.LoadingImageView;

public class PicAdapter$ViewHolder extends RecyclerView.ViewHolder {

  @Bind(R.id.iv_pic)
  LoadingImageView ivPic;

  public PicAdapter$ViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

}
