/*
 * Lists the user's tasks with a sticky date header over each day's group. Each row shows an icon,
 * a name, a status label on a level-coloured background, a time of day and the reward, while the
 * header shows the full accept date. getHeaderId maps an item to the midnight of its accept time
 * and caches, per midnight, the first position asked for; every item of that day shares this id,
 * and the header is bound from the item at that position.
 */
package com.ralvalor.esports.mine.ui.adapter;

import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.ui.adapter.base.SimpleRecyclerViewAdapter;
import com.ralvalor.esports.mine.entity.MyTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyTaskListAdapter extends SimpleRecyclerViewAdapter<MyTask> implements StickyHeaderAdapter<MyTaskListAdapter.HeadViewHolder> {

    public MyTaskListAdapter(List<MyTask> data, OnItemClickListener listener) {
        super(data, listener);
    }

    /**
     * The date is split across two formats: rows show only HH:mm:ss, and the yyyy-MM-dd date
     * appears once in the group's header.
     */
    private static final SimpleDateFormat sdf_day = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat sdf_second = new SimpleDateFormat("HH:mm:ss");

    @Override
    protected void onBindItemViewHolder(BaseRecycleViewHolder holder, int position) {
        MyTask data = getItem(position);
        if (data == null) {
            return;
        }
        FrescoImage fi_logo = holder.getView(R.id.fi_logo);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_state = holder.getView(R.id.tv_state);
        TextView tv_bonus = holder.getView(R.id.tv_bonus);
        TextView tv_time = holder.getView(R.id.tv_time);

        fi_logo.setImageURI(data.getTaskInfo().getIcon());
        tv_title.setText(data.getTaskInfo().getName());
        // Status picks the label and the state background's drawable level: 0 in progress, 1 under
        // review, 2 passed, 3 failed, 4 expired or abandoned. It also picks the timestamp shown:
        // accept time up to in progress, submit time from review on. Any other status leaves the
        // state and time views as they were.
        switch (data.getStatus()) {
            case -2://过期
                tv_state.setText("已过期");
                tv_state.getBackground().setLevel(4);
                tv_time.setText(String.format(Locale.getDefault(), "%s领取", sdf_second.format(data.getAcceptTime())));
                break;
            case -1://放弃
                tv_state.setText("放弃");
                tv_state.getBackground().setLevel(4);
                tv_time.setText(String.format(Locale.getDefault(), "%s领取", sdf_second.format(data.getAcceptTime())));
                break;
            case 1://进行中
                tv_state.setText("进行中");
                tv_state.getBackground().setLevel(0);
                tv_time.setText(String.format(Locale.getDefault(), "%s领取", sdf_second.format(data.getAcceptTime())));
                break;
            case 2://审核中
                tv_state.setText("审核中");
                tv_state.getBackground().setLevel(1);
                tv_time.setText(String.format(Locale.getDefault(), "%s提交", sdf_second.format(data.getSubmitTime())));
                break;
            case 3://审核失败
                tv_state.setText("审核失败");
                tv_state.getBackground().setLevel(3);
                tv_time.setText(String.format(Locale.getDefault(), "%s提交", sdf_second.format(data.getSubmitTime())));
                break;
            case 4://审核通过
                tv_state.setText("审核通过");
                tv_state.getBackground().setLevel(2);
                tv_time.setText(String.format(Locale.getDefault(), "%s提交", sdf_second.format(data.getSubmitTime())));
                break;
        }

        tv_bonus.setText(String.format(Locale.getDefault(), "任务奖励：%s", data.getBenefitIntro()));
    }

    /**
     * Keyed by a day's midnight in milliseconds; each value is the first position asked for on
     * that day.
     */
    private LongSparseArray<Integer> headerIds = new LongSparseArray<>();

    @Override
    public long getHeaderId(int position) {
        MyTask data = getItem(position);
        if (data == null) {
            return -1;
        }
        long zeroTimeOfDay = getZeroTimeOfDay(new Date(data.getAcceptTime()));
        // Example: items 0 and 1 accepted at 09:12 and 21:40 on the same day both map to that
        // midnight. getHeaderId(0) stores 0, then getHeaderId(1) finds 0 and returns it, so both
        // items share one header. Whichever position is requested first for a day becomes the id.
        int headerId = headerIds.get(zeroTimeOfDay, -1);
        if (headerId == -1) {
            headerIds.put(zeroTimeOfDay, position);
            headerId = position;
        }
        return headerId;
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder {

        HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public HeadViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the view takes the parent's layout params without being added
        // to the parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_task_header, parent, false);
        return new HeadViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeadViewHolder viewHolder, int position) {
        MyTask data = getItem(position);
        if (data == null) {
            return;
        }
        // The header layout's root must itself be a TextView, because the whole item view is cast
        // to one.
        TextView tv_day = (TextView) viewHolder.itemView;
        tv_day.setText(sdf_day.format(data.getAcceptTime()));
    }

    /**
     * 获取某天的开始时间
     */
    private long getZeroTimeOfDay(Date date) {
        // Uses the default time zone, so day boundaries, and thus the grouping, follow the device
        // settings; an accept time of 14:30:05.123 yields 00:00:00.000 of the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The state text that onBindItemViewHolder shows for this task; "" for any other status.
     */
    public String getItemLabel(MyTask data) {
        // Unlike the bind methods, this has no null check, so data must be non-null.
        switch (data.getStatus()) {
            case -2:
                return "已过期";
            case -1:
                return "放弃";
            case 1:
                return "进行中";
            case 2:
                return "审核中";
            case 3:
                return "审核失败";
            case 4:
                return "审核通过";
            default:
                return "";
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.item_my_task;
    }
}
