/*
 * Shows a bottom dialog with year, month and day wheels and reports the chosen day as epoch
 * milliseconds. The isPast mode picks the window: either the ten years ending this year, with
 * months and days capped at today, or the ten years starting this year, with months and days
 * starting at today. The wheels cascade: picking a year rebuilds the month and day lists, and
 * picking a month rebuilds the day list. Each rebuild refills a shared backing list that the wheel
 * adapters read. Confirm turns the current wheel positions into a timestamp, hands it to the
 * optional listener and closes the dialog.
 */
package com.ralvalor.esports.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.dialog.BaseDialogFragment;
import com.teltaria.framework.dialog.BottomDialog;
import com.teltaria.framework.widgets.wheelview.OnWheelChangedListener;
import com.teltaria.framework.widgets.wheelview.WheelView;
import com.teltaria.framework.widgets.wheelview.adapter.AbstractWheelTextAdapter;
import com.ralvalor.esports.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SelectMatchStartTimeDialog extends BaseDialogFragment {

    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.tv_confirm) TextView tvConfirm;
    @BindView(R.id.wheel_year)    WheelView wheelYear;
    @BindView(R.id.wheel_month)    WheelView wheelMonth;
    @BindView(R.id.wheel_day)    WheelView wheelDay;

    /**
     * Backing lists for the wheel adapters; the wheels map their current item index into these
     * lists, so each list has to match what its wheel shows.
     */
    private List<Integer> years = new ArrayList<>();
    private List<Integer> months = new ArrayList<>();
    private List<Integer> days = new ArrayList<>();
    private boolean isPast = false;
    /**
     * Today's date is captured when the dialog object is created; monthToday is 1-based to match
     * the values on the month wheel.
     */
    Calendar calendar = Calendar.getInstance();
    private int yearToday = calendar.get(Calendar.YEAR);
    private int monthToday = calendar.get(Calendar.MONTH) + 1;
    private int dayToday = calendar.get(Calendar.DATE);
    private OnTimeSelectListener onTimeSelectListener;
    /**
     * Zero means not computed yet, which getSelectedTimestamp checks.
     */
    private long selectedTimestamp;

    /**
     * The mode is stored both on the instance and in the arguments; only the arguments survive
     * when the fragment is recreated, because the field then starts out false again.
     */
    public static SelectMatchStartTimeDialog newInstance(boolean isPast){
        SelectMatchStartTimeDialog dialog = new SelectMatchStartTimeDialog();
        dialog.isPast = isPast;
        Bundle args = new Bundle();
        args.putBoolean("is_past", isPast);
        dialog.setArguments(args);
        return dialog;
    }

    public SelectMatchStartTimeDialog setOnTimeSelectListener(OnTimeSelectListener listener){
        this.onTimeSelectListener = listener;
        return this;
    }

    private void calculateSelectedTimestamp(){
        // Before the views are bound, each missing wheel falls back to today's value.
        int year = wheelYear == null ? yearToday : years.get(wheelYear.getCurrentItem());
        int month = wheelMonth == null ? monthToday : months.get(wheelMonth.getCurrentItem());
        int day = wheelDay == null ? dayToday : days.get(wheelDay.getCurrentItem());
        Calendar selected = Calendar.getInstance();
        // Calendar months are 0-based, so month 3 is passed as 2; the hour, minute and second keep
        // the current time of day, because only the date fields are set.
        selected.set(year, month-1, day);
        selectedTimestamp = selected.getTimeInMillis();
    }

    public long getSelectedTimestamp(){
        // Computes lazily on first call; called before onCreateDialog, it yields today's date.
        if (selectedTimestamp == 0){
            calculateSelectedTimestamp();
        }
        return selectedTimestamp;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context the dialog cannot be built, so the base dialog is returned and no
        // wheel is set up.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        if (getArguments() != null) {
            // Reading the arguments restores the mode on a recreated fragment, whose field would
            // otherwise be false.
            isPast = getArguments().getBoolean("is_past", isPast);
        }
        Dialog dialog = new BottomDialog(getContext());
        dialog.setContentView(R.layout.dialog_select_order_start_time);
        // The views have to be bound here, before the wheels are configured below.
        ButterKnife.bind(this,dialog);
        wheelDay.showSelectStroke(true);
        wheelYear.showSelectStroke(true);
        wheelMonth.showSelectStroke(true);
        wheelDay.setVisibleItems(7);
        wheelYear.setVisibleItems(7);
        wheelMonth.setVisibleItems(7);
        // A new year changes which months and days are allowed, so both lists are rebuilt and set
        // to their first item.
        wheelYear.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateMonth(false);
                updateDay(false);
            }
        });
        wheelMonth.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDay(false);
            }
        });
        // Order matters: the month list reads the year wheel's selection, and the day list reads
        // both the year and month wheels.
        updateYear();
        updateMonth(true);
        updateDay(true);
        calculateSelectedTimestamp();
        return dialog;
    }

    private void updateYear(){
        years.clear();
        // With current year Y, past mode lists Y-9 through Y and future mode lists Y through Y+9,
        // always ten entries.
        int startYear = isPast ? yearToday - 9 : yearToday;
        for (int i = 0; i < 10; i++){
            years.add(startYear+i);
        }
        if (wheelYear == null) return;
        wheelYear.setViewAdapter(new AbstractWheelTextAdapter(getContext()) {

            @Override
            protected CharSequence getItemText(int index) {
                return String.format(Locale.getDefault(),"%d年",years.get(index));
            }

            @Override
            public int getItemsCount() {
                return years.size();
            }
        });
        // Both branches start on the current year, which is last in the past range and first in
        // the future range.
        if (isPast){
            wheelYear.setCurrentItem(years.size()-1);
        }else {
            wheelYear.setCurrentItem(0);
        }
    }

    private void updateMonth(boolean appearInOrderFirstTime){
        months.clear();
        int start = 1;
        int end = 12;
        // Only the current year is clipped. If monthToday is 5, future mode lists 5 to 12 (eight
        // months) and past mode lists 1 to 5; any other year lists all twelve.
        if (years.get(wheelYear.getCurrentItem()) == yearToday){
            if (!isPast){
                start = monthToday;
            }else {
                start = 1;
                end = monthToday;
            }
        }
        // Adds end - start + 1 months, which is never fewer than one, because start never exceeds
        // end.
        for (int i = 0; i <= end - start; i++){
            months.add(start+i);
        }
        if (wheelMonth == null) return;
        wheelMonth.setViewAdapter(new AbstractWheelTextAdapter(getContext()) {

            @Override
            protected CharSequence getItemText(int index) {
                return String.format(Locale.getDefault(),"%d月",months.get(index));
            }

            @Override
            public int getItemsCount() {
                return months.size();
            }
        });
        // Only the first build in past mode starts on the last entry; any later rebuild starts on
        // the first.
        if (isPast && appearInOrderFirstTime){
            wheelMonth.setCurrentItem(months.size()-1);
        }else {
            wheelMonth.setCurrentItem(0);
        }
    }

    private void updateDay(boolean appearInOrderFirstTime){
        days.clear();
        int year = years.get(wheelYear.getCurrentItem());
        int month = months.get(wheelMonth.getCurrentItem());
        int start = 1;
        int end;
        Calendar calendar = Calendar.getInstance();
        // Day 0 of the following month is the last day of the selected month
        calendar.set(year, month, 0);
        // For February in a leap year this yields 29, so the days run from 1 to 29 unless clipped
        // below.
        end = calendar.getActualMaximum(Calendar.DATE);
        // If dayToday is 15 in the current month, future mode lists 15 to the month's last day and
        // past mode lists 1 to 15.
        if (year == yearToday && month == monthToday){
            if (!isPast){
                start = dayToday;
            }else {
                start = 1;
                end = dayToday;
            }
        }
        for (int i = 0; i <= end - start; i++){
            days.add(start+i);
        }
        if (wheelDay == null) return;
        wheelDay.setViewAdapter(new AbstractWheelTextAdapter(getContext()) {

            @Override
            protected CharSequence getItemText(int index) {
                return String.format(Locale.getDefault(),"%d日",days.get(index));
            }

            @Override
            public int getItemsCount() {
                return days.size();
            }
        });
        if (isPast && appearInOrderFirstTime){
            wheelDay.setCurrentItem(days.size()-1);
        }else {
            wheelDay.setCurrentItem(0);
        }
    }

    /**
     * Recomputes from the wheels at click time so the listener gets the current choice; the dialog
     * closes even when no listener is set.
     */
    @OnClick(R.id.tv_confirm) void onClickConfirm(View view){
        calculateSelectedTimestamp();
        if (onTimeSelectListener != null){
            onTimeSelectListener.onTimeSelect(selectedTimestamp);
        }
        dismiss();
    }

    @OnClick(R.id.tv_cancel) void onClickCancel(View view){
        dismiss();
    }

    /**
     * Receives the chosen day as epoch milliseconds, taken from Calendar.getTimeInMillis.
     */
    public interface OnTimeSelectListener{
        void onTimeSelect(long timestamp);
    }
}
