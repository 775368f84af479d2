package com.ralvalor.esports.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.mine.entity.DailySignRecord;
import com.ralvalor.esports.mine.ui.decorator.HighlightDecorator;
import com.ralvalor.esports.mine.ui.decorator.MultipleDecorator;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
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
 * 每日签到：日历标出已签到的日子与翻倍日，签到、翻倍与领取存款。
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

    private HighlightDecorator.SignedDay signedDayDecorator;
    private HighlightDecorator.UnSignedToday todayDecorator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.base_title_bar));
        StatusBarUtil.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_daily_sign);
        ButterKnife.bind(this);

        mCalendarView.setTopbarVisible(false);
        mCalendarView.setOnMonthChangedListener((widget, date) -> showMonth(date));
        signedDayDecorator = new HighlightDecorator.SignedDay(this);
        todayDecorator = new HighlightDecorator.UnSignedToday(this);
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
        mMoneyView.setText(String.format(Locale.getDefault(), "%.2f", signRecord.getSaving()));
        mGetView.setEnabled(signRecord.getSaving() > 0);
        mSignedDayView.setText(String.format(Locale.getDefault(), "已连续签到%d天", signRecord.getDays()));
        mMultipleCardView.setText(String.valueOf(signRecord.getMultipleCard()));
        mSignButton.setEnabled(signRecord.canSign() && !signRecord.isSigned());
        mSignButton.setText(signRecord.isSigned() ? "今日已签到" : "签到");

        Map<CalendarDay, Integer> days = new HashMap<>();
        Set<Integer> multiples = new HashSet<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if (signRecord.getRecordList() != null) {
            for (DailySignRecord.Record day : signRecord.getRecordList()) {
                try {
                    days.put(CalendarDay.from(format.parse(day.getDay())), day.getMultiple());
                } catch (ParseException | NullPointerException e) {
                    continue;
                }
                if (day.getMultiple() > 1) {
                    multiples.add(day.getMultiple());
                }
            }
        }
        mCalendarView.removeDecorators();
        signedDayDecorator.setData(days);
        todayDecorator.setData(days);
        mCalendarView.addDecorators(signedDayDecorator, todayDecorator);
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
                        showRecord(signRecord);
                        showToast("签到成功");
                        // A multiple card can double today's reward once signed.
                        if (signRecord.getMultipleCard() > 0) {
                            askMultiple();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    private void askMultiple() {
        new RalvalorAlertDialog.Builder(this)
                .setMessage("是否使用翻倍卡，翻倍今日签到奖励？")
                .setPositiveButton("使用", (d, i) -> {
                    d.dismiss();
                    load(RalvalorNetworkManager.getClientApi().dailySignMultiple());
                })
                .setNegativeButton("取消", (d, i) -> d.dismiss())
                .create().show();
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
