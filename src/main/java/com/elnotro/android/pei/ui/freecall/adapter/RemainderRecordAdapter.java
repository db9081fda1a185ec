/*
 * Binds call time records to rows. setRecords swaps in a list and redraws everything, and each
 * row's text depends on whether the record's type is 1. A tap hands the record to the click
 * listener, if one is set.
 */
package com.elnotro.android.pei.ui.freecall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.model.CallTimeRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of call time changes: time won with an order (type 1, with its order number) or spent on a
 * call, in minutes.
 */
public class RemainderRecordAdapter extends RecyclerView.Adapter<RemainderRecordAdapter.Holder> {

    public interface OnRecordClickListener {
        void onRecordClick(CallTimeRecord record);
    }

    private final Context context;
    /**
     * Starts empty so getItemCount works before the first setRecords; setRecords keeps the
     * caller's list itself, which must not be null.
     */
    private List<CallTimeRecord> records = new ArrayList<>();
    private OnRecordClickListener listener;

    public RemainderRecordAdapter(Context context) {
        this.context = context;
    }

    public void setRecords(List<CallTimeRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_call_time_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CallTimeRecord record = records.get(position);
        // Any type other than 1 is shown as time used.
        boolean earned = record.getType() == 1;
        holder.descView.setText(earned ? context.getString(R.string.call_time_from_order, record.getOrderNo())
                : context.getString(R.string.call_time_used));
        holder.timeView.setText(record.getCreateTime());
        // Adding 59 before dividing by 60 rounds up: 61 gives 2, 60 gives 1 and 0 gives 0; the
        // type picks the plus or the minus format.
        holder.lengthView.setText(context.getString(earned ? R.string.call_time_plus : R.string.call_time_minus,
                (record.getTimeLength() + 59) / 60));
        // The listener field is read at tap time, so a listener set after binding still gets the
        // tap.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRecordClick(record);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView descView;
        final TextView timeView;
        final TextView lengthView;

        Holder(View itemView) {
            super(itemView);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            lengthView = (TextView) itemView.findViewById(R.id.tv_length);
        }
    }
}
