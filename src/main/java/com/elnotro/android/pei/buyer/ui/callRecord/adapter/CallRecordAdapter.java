/*
 * Renders a list of CallRecord items through BaseAdapter, one row per record. Each row shows the
 * store name, a formatted duration, a caller name, a relative call time, a direction icon and a
 * label for the receiving user. setRecords replaces the whole list and redraws; getDataCount
 * reports its size, and BaseAdapter calls onCreateItemViewHolder and onBindItemViewHolder for each
 * row. setMainUserName stores the local user's name for the labels but does not redraw. Tapping a
 * row posts a SelectUserEvent with that record's main user name on the shared EventBus.
 */
package com.elnotro.android.pei.buyer.ui.callRecord.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.event.SelectUserEvent;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.model.CallRecord;
import com.elnotro.android.pei.views.adapter.BaseAdapter;
import com.elnotro.android.pei.views.adapter.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CallRecordAdapter extends BaseAdapter {

    /**
     * Null until setRecords; getDataCount then reports zero rows. The list is kept as given.
     */
    private List<CallRecord> records;
    /**
     * Compared with each record's to-user name to label calls that reached the local user.
     */
    private String mainUserName;

    public CallRecordAdapter(Context context) {
        super(context);
    }

    public void setRecords(List<CallRecord> records) {
        // Passing null empties the list on the next redraw.
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder only ever returns this ViewHolder type.
        bindViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_call_record, parent, false), context);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        CallRecord record = records.get(position);
        holder.storeName.setText(record.getStoreName());
        int callTimeLength = record.getTimeLength();
        // The duration is in seconds; zero or negative shows as "0秒".
        if (callTimeLength <= 0) {
            holder.callTimeLength.setText("0秒");
        } else {
            // Example: 45 gives "45秒"; 125 gives minute 2 and "2分5秒"; 3725 gives minute 62, so the
            // last branch yields hour 1, minute 2, second 3725-3600-120=5, "1时2分5秒".
            int minute = callTimeLength / 60;
            if (minute == 0) {
                int seconds = callTimeLength % 60;
                holder.callTimeLength.setText(seconds + "秒");
            } else if (minute > 0 && minute < 60) {
                int seconds = callTimeLength % 60;
                holder.callTimeLength.setText(minute + "分" + seconds + "秒");
            } else {
                int hour = minute / 60;
                minute = minute % 60;
                int second = callTimeLength - hour * 60 * 60 - minute * 60;
                holder.callTimeLength.setText(hour + "时" + minute + "分" + second + "秒");
            }
        }
        // The name falls back from nickname to mobile to user name. The first non-empty one wins;
        // with none the row shows no name, not the one of the record it last showed.
        holder.nickName.setText(null);
        // Cleared because the branch for direction 0 sets it only when the record has a to-user
        // name.
        holder.tvTargetUser.setText(null);
        if (!TextUtils.isEmpty(record.getNickName())) {
            holder.nickName.setText(record.getNickName());
        } else if (!TextUtils.isEmpty(record.getMobile())) {
            holder.nickName.setText(record.getMobile());
        } else if (!TextUtils.isEmpty(record.getUserName())) {
            holder.nickName.setText(record.getUserName());
        }
        // Must not be null: both format and setTime below need a date.
        Date date = record.getCallEventTime();
        // Uses the default locale and time zone; the result is a date part and a 24-hour time part
        // split by one space, which the branches below take apart.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        String currentDate = simpleDateFormat.format(date);
        // Midnight boundaries of today, yesterday and the day before, used to label the call time
        Calendar calendar = Calendar.getInstance();
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        todayCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        todayCalendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        Calendar yesterdayCalendar = Calendar.getInstance();
        yesterdayCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        yesterdayCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        // Calendar is lenient by default, so on the first of a month DATE - 1 rolls back to the
        // previous month's last day.
        yesterdayCalendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
        yesterdayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        yesterdayCalendar.set(Calendar.MINUTE, 0);
        yesterdayCalendar.set(Calendar.SECOND, 0);
        Calendar twoDaysAgoCalendar = Calendar.getInstance();
        twoDaysAgoCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        twoDaysAgoCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        twoDaysAgoCalendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 2);
        twoDaysAgoCalendar.set(Calendar.HOUR_OF_DAY, 0);
        twoDaysAgoCalendar.set(Calendar.MINUTE, 0);
        twoDaysAgoCalendar.set(Calendar.SECOND, 0);

        calendar.setTime(date);
        if (calendar.after(todayCalendar)) {
            // Morning calls today show the 24-hour time, e.g. 09:05 becomes "上午 09:05".
            if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
                String timeTxt = currentDate.split(" ")[1];
                holder.callTime.setText("上午 " + timeTxt);
            } else {
                // Noon hour keeps 12, e.g. 12:30 becomes "下午 12:30".
                if (calendar.get(Calendar.HOUR_OF_DAY) == 12) {
                    String timeTxt = currentDate.split(" ")[1];
                    holder.callTime.setText("下午 " + timeTxt);
                } else {

                    // Later hours drop 12 and lose any leading zero, e.g. 15:07 becomes "下午 3:07".
                    String hour = (Integer.parseInt((currentDate.split(" ")[1]).split(":")[0]) - 12) + ":" + ((currentDate.split(" ")[1]).split(":")[1]);
                    holder.callTime.setText("下午 " + hour);
                }
            }
        } else if (calendar.before(todayCalendar) && calendar.after(yesterdayCalendar)) {
            holder.callTime.setText(R.string.yesterday);
        } else if (calendar.before(yesterdayCalendar) && calendar.after(twoDaysAgoCalendar)) {
            holder.callTime.setText(R.string.before_yesterday);
        } else {
            // Anything older shows only the yyyy-MM-dd part.
            holder.callTime.setText((currentDate.split(" "))[0]);
        }

        // Direction 0 uses the forwarded icon and labels the receiving user; every other value
        // uses the outgoing icon and the local_self label.
        if (record.getDirection() == 0) {
            holder.ivIcon.setBackgroundResource(R.drawable.ic_phone_forwarded);
            // With no to-user name the label stays empty from the clear above.
            if (record.getToUserName() != null) {
                // A null mainUserName never matches, so the row falls through to the account
                // labels.
                if (record.getToUserName().equals(mainUserName)) {
                    String name = context.getString(R.string.local_self);
                    holder.tvTargetUser.setText(name);
                } else {
                    // A receiver that is not a child account is labelled main_account, with the
                    // whole text coloured by a span.
                    if (!record.isToIsChild()) {
                        String name = context.getString(R.string.main_account);
                        SpannableString span = new SpannableString(name);
                        span.setSpan(new ForegroundColorSpan(Color.parseColor("#ffff8800")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.tvTargetUser.setText(span);
                    } else {
                        String targetUser = null;
                        if (!TextUtils.isEmpty(record.getToNickName())) {
                            targetUser = record.getToNickName();
                        } else {
                            // getToUserName is known to be non-null here from the check above, so
                            // the span below gets text.
                            targetUser = record.getToUserName();
                        }
                        SpannableString span = new SpannableString(targetUser);
                        span.setSpan(new ForegroundColorSpan(Color.parseColor("#ffff8800")), 0, targetUser.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.tvTargetUser.setText(span);
                    }

                }
            }
        } else {
            holder.ivIcon.setBackgroundResource(R.drawable.ic_phone_out);
            holder.tvTargetUser.setText(context.getString(R.string.local_self));
        }
        // Kept on the holder so the click handler knows which record the row shows.
        holder.record = record;
        holder.position = position;
    }

    @Override
    public int getDataCount() {
        return records == null ? 0 : records.size();
    }

    public void setMainUserName(String mainUserName) {
        // Rows already drawn keep their labels until they are bound again.
        this.mainUserName = mainUserName;
    }

    public static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.rl_call_records)
        RelativeLayout content;
        @Bind(R.id.call_details_right)
        ImageView rightImage;
        @Bind(R.id.store_name)
        TextView storeName;
        @Bind(R.id.call_time)
        TextView callTime;
        @Bind(R.id.call_duration_before)
        TextView callTimeLength;
        @Bind(R.id.nick_name)
        TextView nickName;
        @Bind(R.id.tv_target_user)
        TextView tvTargetUser;
        @Bind(R.id.iv_phone_icon)
        ImageView ivIcon;
        CallRecord record;
        int position;
        private Context context;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            // Assigns the @Bind fields through the generated ViewBinder and wires the click
            // method.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rl_call_records)
        public void callRecordOnClick() {
            // Uses the record stored by the last bindViewHolder for this holder.
            EventBus.getInstance().post(new SelectUserEvent(record.getMainUserName()));
        }
    }
}
