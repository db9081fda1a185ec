/*
 * Holds one gallery row's picture and delete button, bound from the row view in the constructor,
 * while GalleryPicAdapter sets their click listeners on every bind.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.elnotro.android.pei.buyer.R;

public class GalleryPicAdapter$ViewHolder
  extends RecyclerView.ViewHolder
{
  @Bind({R.id.ib_del})
  ImageButton ibDel;
  @Bind({R.id.iv_pic})
  ImageView ivPic;
  
  public GalleryPicAdapter$ViewHolder(View view)
  {
    super(view);
    ButterKnife.bind(this, view);
  }
}
