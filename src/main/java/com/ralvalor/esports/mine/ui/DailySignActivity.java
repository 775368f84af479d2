/*
 * Shows the daily sign-in state on a calendar and runs the sign, double and collect requests.
 * onCreate sets up the month label and two reusable decorators, then loads the record. Every
 * request that returns a DailySignRecord feeds showRecord, which refills the texts and buttons and
 * rebuilds the calendar decorators from the record's day list. Signing opens a success dialog
 * whose button may chain into the doubling request; collecting the saving reloads the record
 * rather than reading its own reply. Each request runs on the io scheduler, reports on the main
 * thread and shows its error message as a toast.
 */
package com.ralvalor.esports.mine.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.databinding.DialogDailySignMultipleBinding;
import com.ralvalor.esports.databinding.DialogDailySignSuccessBinding;
import com.ralvalor.esports.mine.entity.DailySignRecord;
import com.ralvalor.esports.mine.ui.decorator.HighlightDecorator;
import com.ralvalor.esports.mine.ui.decorator.MultipleDecorator;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.net.ApiSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 每日签到：日历标出已签到的日子与翻倍日；签到（有翻倍卡时可翻倍当日奖励）与领取存款。
 */
public class DailySignActivity extends BaseRalvalorActivity {

    TextView mGetView;
    TextView mMoneyView;
    ImageButton mPrevMonth;
    TextView mCurMonth;
    ImageButton mNextMonth;
    MaterialCalendarView mCalendarView;
    TextView mSignedDayView;
    TextView mMultipleCardView;
    Button mSignButton;

    /**
     * Built once in onCreate and reused: each showRecord hands them the new day map before adding
     * them back to the calendar.
     */
    private HighlightDecorator.SignedDay signedDayDecorator;
    private HighlightDecorator.UnSignedToday todayDecorator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.base_title_bar));
        StatusBarUtil.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_daily_sign);
        ButterKnife.bind(this);

        // The calendar's own header is hidden; the prev/next buttons and mCurMonth show and move
        // the month instead.
        mCalendarView.setTopbarVisible(false);
        // goToPrevious and goToNext also reach this listener, so the label follows every month
        // change.
        mCalendarView.setOnMonthChangedListener((widget, date) -> showMonth(date));
        signedDayDecorator = new HighlightDecorator.SignedDay(this);
        todayDecorator = new HighlightDecorator.UnSignedToday(this);
        // The listener only fires on a change, so the first month is labelled here by hand.
        showMonth(mCalendarView.getCurrentDate());
        load(RalvalorNetworkManager.getClientApi().getDailySignRecord());
    }

    private void showMonth(CalendarDay date) {
        // CalendarDay months are 0-based.
        mCurMonth.setText(String.format(Locale.getDefault(), "%d年%d月", date.getYear(), date.getMonth() + 1));
    }

    private void load(Observable<DailySignRecord> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<DailySignRecord>() {
                    @Override
                    public void onNext(DailySignRecord signRecord) {
                        showRecord(signRecord);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    void showRecord(DailySignRecord signRecord) {
        // The saving is shown with two decimals, for example 3.5 as "3.50".
        mMoneyView.setText(String.format(Locale.getDefault(), "%.2f", signRecord.getSaving()));
        // Collecting is offered only while there is a positive saving.
        mGetView.setEnabled(signRecord.getSaving() > 0);
        mSignedDayView.setText(String.format(Locale.getDefault(), "已连续签到%d天", signRecord.getDays()));
        mMultipleCardView.setText(String.valueOf(signRecord.getMultipleCard()));
        // Signing needs both the server's permission and no sign-in yet today.
        mSignButton.setEnabled(signRecord.canSign() && !signRecord.isSigned());
        mSignButton.setText(signRecord.isSigned() ? "今日已签到" : "签到");

        // Maps each parsed day to its multiple. A later record for the same day overwrites the
        // earlier one.
        Map<CalendarDay, Integer> days = new HashMap<>();
        // Distinct multiples above 1. Records with multiples 1, 2, 2 and 3 give {2, 3}, so two
        // MultipleDecorators are added.
        Set<Integer> multiples = new HashSet<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if (signRecord.getRecordList() != null) {
            for (DailySignRecord.Record day : signRecord.getRecordList()) {
                try {
                    // Days must be "yyyy-MM-dd". A day that fails to parse, or is null, is skipped
                    // before its multiple is collected.
                    days.put(CalendarDay.from(format.parse(day.getDay())), day.getMultiple());
                } catch (ParseException | NullPointerException e) {
                    continue;
                }
                if (day.getMultiple() > 1) {
                    multiples.add(day.getMultiple());
                }
            }
        }
        // Clears the previous record's decorators so repeated showRecord calls don't stack them.
        mCalendarView.removeDecorators();
        signedDayDecorator.setData(days);
        todayDecorator.setData(days);
        mCalendarView.addDecorators(signedDayDecorator, todayDecorator);
        // One decorator per distinct multiple, each given the full map so it can pick out its own
        // days.
        for (Integer multiple : multiples) {
            MultipleDecorator decorator = new MultipleDecorator(this, multiple);
            decorator.setData(days);
            mCalendarView.addDecorator(decorator);
        }
    }

    void onSignClick() {
        RalvalorNetworkManager.getClientApi().dailySign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<DailySignRecord>() {
                    @Override
                    public void onNext(DailySignRecord signRecord) {
                        // The record is shown before the dialog so the calendar and buttons
                        // already reflect the sign-in.
                        showRecord(signRecord);
                        showSignSuccess(signRecord);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * Today's reward; with a multiple card left the dialog offers to double it.
     */
    private void showSignSuccess(DailySignRecord signRecord) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogDailySignSuccessBinding binding = DialogDailySignSuccessBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.tvMoney.setText(String.format(Locale.getDefault(), "+%.2f", signRecord.getIncrSaving()));
        DailySignRecord.Copywriting copywriting = signRecord.getCopywriting();
        binding.tvMessage.setText(copywriting != null && !TextUtils.isEmpty(copywriting.getPrompt()) ? copywriting.getPrompt() : "签到成功");
        binding.tvExtra.setText(copywriting != null ? copywriting.getDigit() : "");
        // Decided from the record returned by the sign request; the dialog does not re-check
        // later.
        boolean canMultiple = signRecord.getMultipleCard() > 0;
        binding.btSubmit.setText(canMultiple ? "使用翻倍卡" : "我知道了");
        binding.btSubmit.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed first, and the doubling request follows only when a card was
            // available.
            if (canMultiple) {
                signMultiple();
            }
        });
        // Closing never uses a card.
        binding.ibClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void signMultiple() {
        RalvalorNetworkManager.getClientApi().dailySignMultiple()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<DailySignRecord>() {
                    @Override
                    public void onNext(DailySignRecord signRecord) {
                        // The returned record refreshes the screen, then a dialog shows the extra
                        // saving and the multiple applied.
                        showRecord(signRecord);
                        Dialog dialog = new Dialog(DailySignActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        DialogDailySignMultipleBinding binding = DialogDailySignMultipleBinding.inflate(getLayoutInflater());
                        dialog.setContentView(binding.getRoot());
                        binding.tvMoney.setText(String.format(Locale.getDefault(), "+%.2f", signRecord.getIncrSaving()));
                        binding.tvMessage.setText(String.format(Locale.getDefault(), "翻倍成功，今日奖励×%d", signRecord.getMultiple()));
                        binding.btOk.setOnClickListener(v -> dialog.dismiss());
                        binding.ibClose.setOnClickListener(v -> dialog.dismiss());
                        dialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    void onGetClick() {
        RalvalorNetworkManager.getClientApi().dailySignGet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        showToast("领取成功");
                        load(RalvalorNetworkManager.getClientApi().getDailySignRecord());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    void onPrevMonthClick() {
        mCalendarView.goToPrevious();
    }

    void onNextMonthClick() {
        mCalendarView.goToNext();
    }

    void onMultipleCardTipClick() {
        startActivity(new Intent(this, MultipleCardActivity.class));
    }
}
