/*
 * Wires a gallery row's picture and delete views into its GalleryPicAdapter$ViewHolder by finding
 * them in source by id and casting them, and unbind nulls both fields. No listeners are set here,
 * because GalleryPicAdapter attaches them each time it binds a row.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class GalleryPicAdapter$ViewHolder$$ViewBinder<T extends GalleryPicAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source) {
    holder.ivPic = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131493433, "field 'ivPic'"), 2131493433, "field 'ivPic'"));
    holder.ibDel = ((ImageButton)finder.castView((View)finder.findRequiredView(source, 2131493443, "field 'ibDel'"), 2131493443, "field 'ibDel'"));
  }
  
  @Override
  public void unbind(T holder) {
    holder.ivPic = null;
    holder.ibDel = null;
  }
}
