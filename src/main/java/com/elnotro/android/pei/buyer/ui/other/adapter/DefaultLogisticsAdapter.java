/*
 * Shows a list of logistics companies, one name per row, and ends the hosting screen with the
 * tapped company as its result. setCompanies stores the list and refreshes the rows. Each bind
 * sets the row's text, attaches a click that returns that row's company, and recolours the row
 * depending on whether it is the last. Until a list is set the count is zero, so no row is ever
 * bound against a null list.
 */
package com.elnotro.android.pei.buyer.ui.other.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.model.Company;

import java.util.List;

public class DefaultLogisticsAdapter extends RecyclerView.Adapter{


    private List<Company> companies;

    private Context context;
    private Long companyId;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public DefaultLogisticsAdapter(Context context) {
        this.context = context;
    }

    public void setCompanies(List<Company> companies) {
        this.companies = companies;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder)holder,position);
    }


    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_default_logistics,parent,false));
    }

    public void bindViewHolder(ViewHolder holder,final int position) {
        holder.tvCompanyName.setText(companies.get(position).getCompanyName());
        // The holder keeps the company it shows, and the click lambda captures this local, so a
        // recycled row always returns the company of its current position.
        Company company = holder.company = companies.get(position);
        /**
         * 选择物流公司
         */
        holder.tvCompanyName.setOnClickListener(view -> selectCompany(company, view));

        // Logs each touch action code; returning false leaves the event unconsumed so the click
        // listener still fires.
        holder.tvCompanyName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.v("jm",String.valueOf(event.getAction()));
                return false;
            }
        });


        // Only the last row is drawn in grey; a recycled row gets its own colour back.
        if(position == getItemCount()-1){
            // With three companies, only position 2 equals getItemCount()-1 and turns grey.
            holder.tvCompanyName.setTextColor(Color.parseColor("#9E9E9E"));
        } else {
            holder.tvCompanyName.setTextColor(holder.defaultColor);
        }


    }


    /**
     * Needs the context given to the constructor to be an Activity. The company goes back under
     * the key extra_company with RESULT_OK, and finish closes the screen so the caller receives
     * it.
     */
    private void selectCompany(Company company,View view) {
        Intent intent = new Intent();
        intent.putExtra("extra_company",company);
        ((Activity)context).setResult(Activity.RESULT_OK,intent);
        ((Activity)context).finish();
    }




    @Override
    public int getItemCount() {
        return companies == null ? 0 : companies.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_logistics_name)
        TextView tvCompanyName;

        public Company company;

        /**
         * Captured right after binding, before the adapter recolours anything, so it holds the
         * layout's own colour that non-last rows are reset to.
         */
        final int defaultColor;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            defaultColor = tvCompanyName.getCurrentTextColor();
        }


    }

    public interface CompanySelectListener{
        void onCompanySelected(Company company);
    }
}
