/*
 * Endless banner adapter: getCount reports Integer.MAX_VALUE and createView maps each pager
 * position onto the module list by modulo, so the pages repeat the modules in order. Each page is
 * a LoadingImageView that fills the page with a center-cropped image. A click posts that page's
 * module on the EventBus through BannerClickListener. getRealCount gives the actual module count,
 * which PageIndicator reads to size its dots.
 */
package com.elnotro.android.pei.buyer.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnotro.android.pei.buyer.model.HomeModule;
import com.elnotro.android.pei.buyer.wrapper.HomeModuleHolder;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.List;

/**
 * 广告页Adapter
 */
public class BannerPagerAdapter extends RecyclingPagerAdapter {
    private Context context;
    private List<HomeModule> modules;
    private int count;
    public BannerPagerAdapter(Context context, List<HomeModule> modules) {
        this.context = context;
        this.modules = modules;
        // The count is taken once, so later changes to the list's size are not seen.
        this.count = modules == null ? 0 : modules.size();
    }

    /**
     * Example: with 3 modules, position 7 maps to 1. The count is 0 for a null or empty list, and
     * the modulo then throws ArithmeticException, so createView needs at least one module.
     */
    private int wrapPosition(int position) {
        return position % count;
    }


    /**
     * Static so that a listener can call it without holding the adapter; the view argument is not
     * used.
     */
    static void onItemClick(HomeModule module, View v) {
        EventBus.getInstance().post(new HomeModuleHolder(module));
    }

    /**
     * 真实的Count
     */
    public int getRealCount() {
        return count;
    }


    @Override
    public View createView(int position, View view, ViewGroup container) {
        BannerHolder holder;
        // A page is only built when the recycler had nothing to give. The holder is stored as the
        // tag so that the branch at 89 can find the image view again.
        if (view == null) {
            holder = new BannerHolder();
            holder.imageView = new LoadingImageView(context);
            view = holder.imageView;
            holder.imageView.setType(3);
            holder.imageView.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Both -1 values are MATCH_PARENT, so the image fills the page in both directions.
            holder.imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            view.setTag(holder);
        } else {
            holder = (BannerHolder) view.getTag();
        }



        HomeModule module = modules.get(wrapPosition(position));
        holder.imageView.loadImage(module.getBgImg());
        // The listener is set again on every bind because a reused page may have shown another
        // module.
        view.setOnClickListener(BannerClickListener.create(module));
        return view;
    }

    @Override
    public int getCount() {
        // infinite loop
        return Integer.MAX_VALUE;
    }

}
