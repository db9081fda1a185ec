/*
 * Lists help pages by title and turns a tap on a title into an OpenHelpPageEvent on the shared
 * event bus. setPages only stores the list, so rows change when the adapter is next notified or
 * laid out. Each bind writes the title and keeps the page on the holder, which the click handler
 * later reads for its url and title.
 */
package com.elnotro.android.pei.buyer.ui.other.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.event.OpenHelpPageEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.HelpPage;

import java.util.List;

public class UseHelpAdapter extends RecyclerView.Adapter {

    private Context context;

    public UseHelpAdapter(Context context) {
        this.context = context;
    }

    private List<HelpPage> pages;

    public void setPages(List<HelpPage> pages) {
        this.pages = pages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder,position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent,int viewType){
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help_page,parent,false));
    }

    public void bindViewHolder(ViewHolder holder,int position){
        HelpPage page = pages.get(position);
        holder.tvTitle.setText(page.getTitle());
        holder.page = page;
    }

    @Override
    public int getItemCount() {
        // Zero while no list is set, so bindViewHolder never reads a null list.
        return pages == null ? 0 : pages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Bind(R.id.btn_title)
        TextView tvTitle;

        HelpPage page;

        @OnClick(R.id.btn_title)
        public void toHelpPage(){
            // Reads the page stored by the latest bind, so a recycled holder posts the page it
            // currently shows.
            EventBus.getInstance().post(new OpenHelpPageEvent(page.getUrl(),page.getTitle()));
        }


    }
}
