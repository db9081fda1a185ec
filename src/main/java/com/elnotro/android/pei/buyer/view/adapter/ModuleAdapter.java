/*
 * RecyclerView adapter that shows each HomeModule as a LoadingImageView whose image is stretched
 * to its bounds. Binding sets the item's width from the given width and the module's proportion,
 * fills the background colour when one is given, and sets a click listener that posts the module
 * on the EventBus through ModuleItemClickListener. A null list gives zero items.
 */
package com.elnotro.android.pei.buyer.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnotro.android.pei.buyer.model.HomeModule;
import com.elnotro.android.pei.buyer.wrapper.HomeModuleHolder;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.views.LoadingImageView;

import java.util.List;

/**
 * Item Adapter
 */
public class ModuleAdapter extends RecyclerView.Adapter<ModuleHolder> {
    private List<HomeModule> modules;

    /**
     * Base width in pixels, divided by each module's proportion to get that item's width.
     */
    private int width;

    private Context context;

    public ModuleAdapter(Context context, List<HomeModule> modules, int width) {
        this.modules = modules;
        this.context = context;
        this.width = width;
    }

    static void onItemClick(HomeModule module, View v) {
        EventBus.getInstance().post(new HomeModuleHolder(module));
    }

    @Override
    public ModuleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LoadingImageView loadingImageView = new LoadingImageView(context);
        loadingImageView.getImageView().setScaleType(ImageView.ScaleType.FIT_XY);

        return new ModuleHolder(loadingImageView);
    }

    @Override
    public void onBindViewHolder(ModuleHolder holder, int position) {
        HomeModule module = modules.get(position);


        // A missing or non-positive proportion falls back to 1, which gives the full width.
        // Example: width 300 and proportion 1.5 give an item 200 wide; the height always matches
        // the parent.
        Float proportion = modules.get(position).getProportion();
        if (proportion == null || proportion <= 0) {
            proportion = 1f;
        }

        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams((int) (width / proportion), ViewGroup.LayoutParams.MATCH_PARENT));
        if (module.getBgColor() != null) {
            holder.itemView.setBackgroundColor(module.getBgColor());
        }

        // Set on every bind because holders are reused for other modules.
        holder.itemView.setOnClickListener(ModuleItemClickListener.create(module));
        ((LoadingImageView) holder.itemView).loadImage(module.getBgImg());
    }

    @Override
    public int getItemCount() {
        return modules == null ? 0 : modules.size();
    }
}
