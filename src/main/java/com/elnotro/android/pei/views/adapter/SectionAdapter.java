/*
 * RecyclerView adapter that puts an optional header view before, and an optional footer view
 * after, a list of data rows supplied by subclasses. getItemCount, getItemViewType and bindHolder
 * all shift positions by one when a header is on, so subclasses see data indexes starting at zero.
 * Header and footer views are set first and their flags switched on after, each flag change
 * triggering a full refresh.
 */
package com.elnotro.android.pei.views.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class SectionAdapter<VH extends AdapterItem> extends RecyclerView.Adapter<ItemViewHolder<VH>> {

  /**
   * Data rows get the default type from super, which is 0 for RecyclerView.Adapter, so it never
   * clashes with these two.
   */
  private static final int TYPE_HEADER = 1 ;
  private static final int TYPE_FOOTER = 2 ;


  private boolean hasHeader ;
  private boolean hasFooter ;

  private View  header ;
  private View  footer ;
  protected Context context ;

  public SectionAdapter(Context context) {
    this.context = context ;
  }

  /**
   * 创建数据项实例
   */
  public abstract VH createDataHolder(ViewGroup parent) ;

  /**
   * 获取数据个数.<br/>
   * 用于确定{@link #getItemCount()}的结果
   */
  public abstract int getDataCount() ;

  /**
   * 绑定指定位置的数据
   * @param holder 经{@link #createDataHolder}方法返回的实例
   */
  public abstract void bindData(VH holder, int position) ;

  @Override
  public int getItemViewType(int position) {
    if(hasHeader && position == 0) return TYPE_HEADER;
    // Example: header, footer and three data rows give five items; position 0 is the header, 4 the
    // footer, and 1 to 3 are data.
    if(hasFooter && position == getItemCount() - 1) return TYPE_FOOTER;
    return super.getItemViewType(position);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder<VH> holder, int position) {
    bindHolder(holder, position) ;
  }
  
  public void bindHolder(ItemViewHolder<VH> holder, int position) {
    int count = getItemCount();
    int headerCount = hasHeader ? 1 : 0;
    int footerCount = hasFooter ? 1 : 0;
    // A data position is shifted by the header: with a header on, position 2 binds data index 1.
    if (position < headerCount || position >= count - footerCount) {
      if (getDataCount() > 0) { //header和footer创建时被隐藏，绑定时显示出来
        holder.itemView.setVisibility(View.VISIBLE);
      }
    } else {
      bindData(holder.item, position - headerCount) ;
    }
  }

  public ItemViewHolder<VH> createHolder(ViewGroup parent, int viewType) {
    // The one header or footer View is reused for every holder of its type, so setHeader and
    // setFooter must supply it before the matching flag is on; otherwise it is null here.
    if(viewType == TYPE_FOOTER) {
      footer.setVisibility(View.GONE);
      footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return new ItemViewHolder<VH>(footer);
    }
    else if(viewType == TYPE_HEADER) {
      header.setVisibility(View.GONE);
      header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return new ItemViewHolder<VH>(header);
    }
    else {
      return new ItemViewHolder<VH>(createDataHolder(parent));
    }
  }

  @Override
  public ItemViewHolder<VH> onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  @Override
  public int getItemCount() {
    int count = 0;

    if (hasHeader) {
      count++;
    }
    if (hasFooter) {
      count++;
    }
    count += getDataCount();

    return count;
  }

  public void setHeader(View header) {
    this.header = header ;
  }

  /**
   * Only the flag setters call notifyDataSetChanged, so call setHeader before this.
   */
  public void setHasHeader(boolean hasHeader) {
    this.hasHeader = hasHeader ;
    this.notifyDataSetChanged() ;
  }


  public View getFooter() {
    return footer;
  }

  public void setFooter(View footer) {
    this.footer = footer ;
  }
  public void setHasFooter(boolean hasFooter) {
    this.hasFooter = hasFooter;
    this.notifyDataSetChanged() ;
  }
  
}
