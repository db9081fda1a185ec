/*
 * List adapter for picked photo paths: setPhotos supplies the list and redraws, and each row loads
 * its image through FileUrlHelper and ImageLoader. Tapping a photo opens ImageViewActivity with
 * every photo as a URL plus the tapped position. The delete button removes the path from the list,
 * hides the RecyclerView once none remain, sets AutoCartPresenter.dirty and redraws. The
 * constructor attaches the adapter to the RecyclerView, which is held only through a
 * WeakReference.
 */
package com.elnotro.android.pei.buyer.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.ui.order.autocart.AutoCartPresenter;
import com.elnotro.android.pei.util.FileUrlHelper;
import com.elnotro.android.pei.views.ImageViewActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GalleryPicAdapter
  extends RecyclerView.Adapter
{
  private void removePhoto(int position, View view)
  {
    // This removes from the very list passed to setPhotos, since the adapter keeps no copy of it.
    photos.remove(position);
    if (recyclerView.get() != null) {
      // 8 and 0 are View.GONE and View.VISIBLE, so the list is hidden exactly when the last photo
      // is gone. The check is skipped if the RecyclerView has already been collected.
      recyclerView.get().setVisibility(getItemCount() == 0 ? 8 : 0);
    }
    // The static flag records that the photo set changed.
    AutoCartPresenter.dirty = true;
    notifyDataSetChanged();
  }
  
  final void openImage(int position, View view)
  {
    Intent intent = new Intent(context, ImageViewActivity.class);
    // The photo paths are converted to URLs and wrapped in an ArrayList so they can travel as an
    // intent extra.
    intent.putExtra("photo_uri", new ArrayList(FileUrlHelper.toUrls(photos)));
    intent.putExtra("position", position);
    context.startActivity(intent);
  }
  
  private Context context;
  private List<String> photos;
  private WeakReference<RecyclerView> recyclerView;
  
  public GalleryPicAdapter(Context context, WeakReference<RecyclerView> recyclerView)
  {
    this.context = context;
    // get() is dereferenced immediately, so the RecyclerView must still be reachable when the
    // adapter is constructed.
    recyclerView.get().setAdapter(this);
    this.recyclerView = recyclerView;
  }
  
  public GalleryPicAdapter$ViewHolder inflateViewHolder(ViewGroup parent, int viewType)
  {
    return new GalleryPicAdapter$ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery_pic, parent, false));
  }
  
  public void bindViewHolder(GalleryPicAdapter$ViewHolder holder, int position)
  {
    // Positions are captured at bind time, and the notifyDataSetChanged after a removal rebinds
    // the rows so the captured positions match the shortened list.
    holder.ivPic.setOnClickListener(view -> openImage(position, view));
    ImageLoader.getInstance().displayImage(FileUrlHelper.toUrl(photos.get(position)), holder.ivPic);
    // Only the first row gets a dp_25 left padding; every other row is reset to zero because rows
    // are recycled.
    if (position == 0) {
      holder.itemView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_25), 0, 0, 0);
    } else {
      holder.itemView.setPadding(0, 0, 0, 0);
    }
    holder.ibDel.setOnClickListener(view -> removePhoto(position, view));
  }
  
  @Override
  public int getItemCount()
  {
    if (photos == null) {
      return 0;
    }
    return photos.size();
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    bindViewHolder((GalleryPicAdapter$ViewHolder) holder, position);
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return inflateViewHolder(parent, viewType);
  }
  
  public void setPhotos(List<String> photos)
  {
    // The list is kept by reference, and removePhoto later shrinks it in place.
    this.photos = photos;
    notifyDataSetChanged();
  }
}
