/*
 * Runs the launch screen. If the stored guide version differs from the running app version, it
 * first walks the user through the privacy dialogs; otherwise it starts a countdown to
 * MainActivity while checking stored launch-ad data. A Runnable decrements mTime each second and
 * sends the home message at zero. A message posted 500 ms in triggers handleAdData, which picks
 * the first eligible ad and asks Fresco whether its image is already in disk cache. When it is,
 * the ad is shown, the countdown is cancelled and the home message is rescheduled for the ad's
 * duration. Tapping the ad opens MainActivity and then the ad target, tapping the timer skips
 * straight home, and all routing goes through mHandler's message codes.
 */
package com.ralvalor.esports.launch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.SettingHelper;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.main.MainActivity;
import com.ralvalor.esports.webview.WebViewActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 启动页面
 */

public class LaunchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes for mHandler: open MainActivity, or open the ad target once MainActivity has
     * already been started.
     */
    private final static int LAUNCH_TO_HOMEPAGE = 1;
    private final static int LAUNCH_TO_OTHER = 2;
    /**
     * Also used as a message code; handleMessage decrements mTime for it and requeues it every
     * second until mTime goes negative.
     */
    private static final int LAUNCH_TIME_DELAY = 3000;
    /**
     * Serves three roles: the message code that triggers handleAdData, the initial mTime (so the
     * default countdown lasts three seconds) and the shortest ad duration allowed.
     */
    private static final int LAUNCH_TIME_DELAY_1S = 3;
    /**
     * Stages of the privacy dialog chain; each refusal moves to the next stage, and refusing the
     * final one exits the app.
     */
    private static final int PRIVACY_POLICY_DIALOG_TYPY_FIRST = 1;
    private static final int PRIVACY_POLICY_DIALOG_TYPY_SECOND = 2;
    private static final int PRIVACY_POLICY_DIALOG_TYPY_FINAL = 3;
    private final int client = 2;

    private FrescoImage mLaunchIamge; //闪屏图
    private TextView mLaunchTimer; //倒计时按钮
    /**
     * nextURL and title are filled by handleAdData from the chosen ad's type_value and title; an
     * empty nextURL means a tap on the ad only goes home.
     */
    private String nextURL = "";
    private String title = "";

    private File zqCache;

    /**
     * Seconds left in the runnable's countdown; onCreate sets it to 1 when there is no launch
     * data, so the screen closes after about one second.
     */
    private int mTime = LAUNCH_TIME_DELAY_1S; // 启动页显示时间
    /**
     * The Handler is created along with the activity, so every delayed message and posted runnable
     * below runs on the main thread and may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent();
            switch (msg.what) {
                case LAUNCH_TO_HOMEPAGE:
                    intent.setClass(LaunchActivity.this, MainActivity.class);
                    startActivity(intent);
                    LaunchActivity.this.finish();
                    // Clears any other queued home message, such as the delayed one scheduled when
                    // the ad appeared, so a skip tap and that timer cannot both start
                    // MainActivity.
                    mHandler.removeMessages(LAUNCH_TO_HOMEPAGE);
                    break;
                case LAUNCH_TO_OTHER:
                    // Only when handleUrlScheme returns false is the target opened in a WebView,
                    // carrying the ad title.
                    if (!AppSchemes.handleUrlScheme(LaunchActivity.this, nextURL)) {
                        Intent webIntent = new Intent(LaunchActivity.this, WebViewActivity.class);
                        webIntent.putExtra("title", title);
                        webIntent.putExtra("url", nextURL);
                        LaunchActivity.this.startActivity(webIntent);
                    }
                    mHandler.removeMessages(LAUNCH_TO_OTHER);
                    finish();
                    break;
                case LAUNCH_TIME_DELAY:
                    mTime--;
                    if (mTime >= 0) {
                        mHandler.removeMessages(LAUNCH_TIME_DELAY);
                        mHandler.sendEmptyMessageDelayed(LAUNCH_TIME_DELAY, 1000);
                    } else {
                        mHandler.removeMessages(LAUNCH_TIME_DELAY);
                    }
                    break;
                case LAUNCH_TIME_DELAY_1S:
                    handleAdData();
                    mHandler.removeMessages(LAUNCH_TIME_DELAY_1S);
                    break;
             default:
                 break;
            }
        }
    };

    /**
     * Countdown whose first run comes 1 s after posting. With mTime 3 it runs at 1 s (2 left), 2 s
     * (1 left) and 3 s (0), then sends the home message; loadImageFileInDisk removes it when an ad
     * is displayed, handing timing over to the ad duration.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mTime--;
            if (mTime > 0) {
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 1000);
            } else {
                mHandler.sendEmptyMessage(LAUNCH_TO_HOMEPAGE);
                mHandler.removeCallbacks(runnable);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes sure a cache subdirectory exists under the app's external cache directory; mkdirs
        // is only attempted when it is missing.
        zqCache = new File(getExternalCacheDir(), "HaofangCache");
        if (!zqCache.exists()) {
            zqCache.mkdirs();
        }
        setContentView(R.layout.launch_activity);
        mLaunchIamge = findViewById(R.id.launch_image);
        mLaunchIamge.setEnabled(true);
        mLaunchIamge.setOnClickListener(this);
        mLaunchTimer = findViewById(R.id.launch_timer);
        mLaunchTimer.setText("跳过");
        mLaunchTimer.setOnClickListener(this);

        // A stored guide version that differs from the running app version shows the privacy
        // dialog first and defers any countdown until the user agrees.
        if (!SettingHelper.getInstance().getShowGuideVersion().equals(GlobalConfig.version())) {
            showPrivacyPolicyDialog(PRIVACY_POLICY_DIALOG_TYPY_FIRST);
        } else {
            if (SettingHelper.getInstance().getLaunchData()!=null&&!SettingHelper.getInstance().getLaunchData().equals("")) {
                // With ad data stored, handleAdData runs after 500 ms while the countdown starts
                // at 1 s, so the default three-second exit stays in place unless an ad is found in
                // disk cache.
                mHandler.sendEmptyMessageDelayed(LAUNCH_TIME_DELAY_1S, 500);
                mHandler.postDelayed(runnable, 1000);
            }else{
                // With no ad data, the ad and skip views are hidden and the countdown is cut to a
                // single tick, so MainActivity opens after about one second.
                mLaunchIamge.setEnabled(false);
                mLaunchIamge.setVisibility(View.GONE);
                mLaunchTimer.setVisibility(View.GONE);
                mTime=1;
                mHandler.postDelayed(runnable, 1000);
            }
        }
    }

    /**
     * When the ad has a target, MainActivity is started first and the target 10 ms later, so the
     * target sits above the home screen and closing it returns there; without a target this just
     * goes home.
     */
    private void skipToNextPage() {
        if (!nextURL.isEmpty()) {
            Intent intent = new Intent();
            intent.setClass(LaunchActivity.this, MainActivity.class);
            LaunchActivity.this.startActivity(intent);
            mHandler.sendEmptyMessageDelayed(LAUNCH_TO_OTHER, 10L);
        } else {
            mHandler.sendEmptyMessage(LAUNCH_TO_HOMEPAGE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending countdown ticks, ad checks and home messages must not fire after this screen is gone.
        mHandler.removeCallbacks(runnable);
        mHandler.removeMessages(LAUNCH_TO_HOMEPAGE);
        mHandler.removeMessages(LAUNCH_TIME_DELAY_1S);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.launch_image:
                // Disabled at once so repeated taps cannot queue several navigations; it stays
                // disabled even when there is no ad data.
                mLaunchIamge.setEnabled(false);
                if (TextUtils.isEmpty(SettingHelper.getInstance().getLaunchData())) {
                    return;
                }
                // Cancels the delayed home message set when the ad was shown, since skipToNextPage
                // now decides where to go.
                mHandler.removeMessages(LAUNCH_TO_HOMEPAGE);
                skipToNextPage();
                // Reports the click with the ad's title and target; the anonymous HashMap subclass
                // fills its entries in an instance initializer.
                UmengDataUtil.report("launch_ad_onclick", new HashMap<String, String>(2) {{
                    put("title", title);
                    put("url", nextURL);
                }});
                break;
            case R.id.launch_timer:
                // Skip button: go home at once and stop the countdown so it cannot send a second
                // home message.
                mHandler.sendEmptyMessage(LAUNCH_TO_HOMEPAGE);
                mHandler.removeCallbacks(runnable);
                break;
            default:
                break;

        }
    }

    /**
     * 处理广告图逻辑
     */
    private void handleAdData() {
        // launchData is read as a JSON array of ad objects with pic, id, duration, show_times,
        // start_time, end_time, title and type_value fields. The opt getters turn missing fields
        // into empty strings or 0.
        String launchData = SettingHelper.getInstance().getLaunchData();
        int launchShowCount = SettingHelper.getInstance().getLaunchShowCount(); //当前显示的次数
        int launchShowId = SettingHelper.getInstance().getLaunchShowId();  //当前展示的广告图id（判断是否是新的广告）
        int currentTimer = 0;  //显示闪屏页的时间（秒）

        JSONArray pictures = null;
        try {
            pictures = new JSONArray(launchData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        boolean isShow = false;  //是否显示启动广告图
        // Unparseable or empty data hides the ad views; the countdown already running then takes
        // the user home.
        if (pictures == null || pictures.length() == 0) {
            showDefaultLaunchImage();
            return;
        }
        // Ads are checked in array order and the first one that passes every test is used; the
        // break below stops the scan.
        for (int i = 0; i < pictures.length(); i++) {
            String picPath = pictures.optJSONObject(i).optString("pic");
            if (TextUtils.isEmpty(picPath)) {
                continue;
            }
            int adShowId = pictures.optJSONObject(i).optInt("id");
            currentTimer = pictures.optJSONObject(i).optInt("duration");
            // Durations are clamped to 3 through 10 seconds: a missing duration (0) becomes 3 and
            // 15 becomes 10, while 5 stays 5.
            if (currentTimer < LAUNCH_TIME_DELAY_1S) {
                currentTimer = LAUNCH_TIME_DELAY_1S;
            }
            if (currentTimer > 10) {
                currentTimer = 10;
            }
            int maxShowTimes = pictures.optJSONObject(i).optInt("show_times");
            long startTime = DateUtil.convertToTimestamp("yyyy-MM-dd HH:mm:ss", pictures.optJSONObject(i).optString("start_time"));
            long endTime = DateUtil.convertToTimestamp("yyyy-MM-dd HH:mm:ss", pictures.optJSONObject(i).optString("end_time"));
            long cuurrentTime = System.currentTimeMillis();
            // Entries outside their start/end window are skipped, and show_times 0 means no limit.
            // The stored count applies only when this entry's id matches the stored id.
            if (cuurrentTime < startTime || cuurrentTime > endTime || (adShowId == launchShowId && launchShowCount >= maxShowTimes && maxShowTimes != 0)) {
                // For example, with show_times 2, a stored count of 2 and the same stored id, this
                // ad is skipped and the next entry is tried.
                continue;
            }
            // A different id means a new ad, so its count restarts; it is raised only once the ad is shown.
            if (adShowId != launchShowId) {
                SettingHelper.getInstance().setLaunchShowCount(0);
                SettingHelper.getInstance().setLaunchShowId(adShowId);
            }
            // title and nextURL are taken now, before the disk-cache check, so a later tap uses
            // this ad's target.
            isShow = true;
            title = pictures.optJSONObject(i).optString("title");
            nextURL = pictures.optJSONObject(i).optString("type_value");
            //获取到广告图
            loadImageFileInDisk(picPath, currentTimer);
            break;
        }
        if (!isShow) {
            showDefaultLaunchImage();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Hides the ad and the skip button and disables taps on the ad. It leaves the countdown alone,
     * so the screen still closes when mTime reaches zero.
     */
    private void showDefaultLaunchImage() {
        mLaunchIamge.setVisibility(View.GONE);
        mLaunchIamge.setEnabled(false);
        mLaunchTimer.setVisibility(View.GONE);
    }

    /**
     * Shows the ad only if Fresco already has the image in its disk cache; nothing is downloaded
     * here. The check is asynchronous, and its callbacks run on the UI thread through
     * UiThreadImmediateExecutorService.
     */
    private void loadImageFileInDisk(String picPath, final int currentTimer) {
        final Uri uri = Uri.parse(picPath);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<Boolean> booleanDataSource = imagePipeline.isInDiskCache(uri);
        booleanDataSource.subscribe(new BaseDataSubscriber<Boolean>() {
            @Override
            protected void onNewResultImpl(DataSource<Boolean> dataSource) {
                // An unfinished result is treated like a miss, and the default screen is kept.
                if (!dataSource.isFinished()) {
                    showDefaultLaunchImage();
                    return;
                }
                if (dataSource.getResult() != null && dataSource.getResult().booleanValue()) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLaunchIamge.getLayoutParams();
                    layoutParams.gravity = Gravity.TOP;
                    mLaunchIamge.setImageURI(uri);
                    // The height used is 80% of the real screen, so on a 1080 x 2400 display the
                    // ratio is 1080 / 1920 = 0.5625.
                    mLaunchIamge.setAspectRatio((float) RalvalorApplication.getRealScreenWidth() / (RalvalorApplication.getRealScreenHeight() * 0.8f));
                    mLaunchIamge.setEnabled(true);
                    mLaunchIamge.setVisibility(View.VISIBLE);
                    mLaunchTimer.setVisibility(View.VISIBLE);
                    // From here the ad's own duration controls the exit: a 5-second ad schedules
                    // the home message at 5000 ms, replacing the countdown.
                    mHandler.removeCallbacks(runnable);
                    mHandler.sendEmptyMessageDelayed(LAUNCH_TO_HOMEPAGE, currentTimer * 1000);
                    // The show count rises only for a displayed ad, and that count is what the
                    // show_times limit in handleAdData compares against.
                    SettingHelper.getInstance().setLaunchShowCount(SettingHelper.getInstance().getLaunchShowCount() + 1);
                    UmengDataUtil.report("launch_ad_show", new HashMap<String, String>(3) {{
                        put("title", title);
                        put("picPath", picPath);
                        put("url", nextURL);
                    }});
                } else {
                    showDefaultLaunchImage();
                }
            }

            // A failed check changes nothing, so the countdown still running takes the user home.
            @Override
            protected void onFailureImpl(DataSource<Boolean> dataSource) {

            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Splits a URL's query into a map. Text after the first '?' is used, or the whole string when
     * there is none (indexOf gives -1, so substring starts at 0). Each '&' piece is split at its
     * first '='; a piece with no '=', or one starting with '=', becomes a key with an empty value.
     * For example, "a?x=1&y" gives x=1 and y="", and a repeated key keeps its last value.
     */
    private static Map<String, String> getParamValues(String url) {
        Map<String, String> map = new ArrayMap<>();
        String subUrl = url.substring(url.indexOf("?") + 1);
        String[] params = subUrl.split("&");
        for (String param : params) {
            int splitIndex = param.indexOf("=");
            String key = splitIndex > 0 ? param.substring(0, splitIndex) : param;
            String value = splitIndex > 0 ? param.substring(splitIndex + 1) : "";
            map.put(key, value);
        }
        return map;
    }

    /**
     * 显示隐私政策对话框，依据不同条件显示不同的内容
     *
     * @param privacyPolicyType 对话框类型（第一次、第二次、最终）
     */
    private void showPrivacyPolicyDialog(int privacyPolicyType) {
        // This local title is the dialog heading and shadows the ad title field.
        String title = getResources().getString(R.string.privacy_policy_dialog_title);
        String message = "";
        String negative = "";
        // The second and final stages keep this positive label, whose handler reopens the first
        // stage; an unknown type leaves the message and both labels empty.
        String positive = "查看协议";
        switch (privacyPolicyType) {
            case PRIVACY_POLICY_DIALOG_TYPY_FIRST:
                message = getResources().getString(R.string.privacy_policy_dialog_message_1);
                positive = "同意";
                negative = "不同意";
                break;

            case PRIVACY_POLICY_DIALOG_TYPY_SECOND:
                message = getResources().getString(R.string.privacy_policy_dialog_message_2);
                negative = "仍不同意";
                break;

            case PRIVACY_POLICY_DIALOG_TYPY_FINAL:
                message = getResources().getString(R.string.privacy_policy_dialog_message_3);
                negative = "退出应用";
                break;

            default:
                positive = "";
                break;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        // Only the first occurrence of each marked name becomes a link; the span length of 6
        // covers the two book-title brackets and the four characters between them.
        if (message.contains("《隐私政策》")) {
            ClickableSpan privacyPolicySpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Opens the privacy policy page, titled with the matching settings item
                    // string.
                    WebViewActivity.start(LaunchActivity.this, getString(R.string.setting_item_privacy), URLFactory.USER_PRIVACY_POLICY, false);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Only the colour is set and super is not called, so the link is drawn without
                    // ClickableSpan's default underline.
                    ds.setColor(ContextCompat.getColor(LaunchActivity.this, R.color.lv_K_Auxiliary_color));
                }
            };
            spannableStringBuilder.setSpan(privacyPolicySpan, message.indexOf("《隐私政策》"), message.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (message.contains("《用户协议》")) {
            ClickableSpan userAgreementSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    WebViewActivity.start(LaunchActivity.this, getString(R.string.setting_item_protocol), URLFactory.USER_AGREEMENT_PROTOCOL, false);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(LaunchActivity.this, R.color.lv_K_Auxiliary_color));
                }
            };
            spannableStringBuilder.setSpan(userAgreementSpan, message.indexOf("《用户协议》"), message.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        new RalvalorAlertDialog.Builder(LaunchActivity.this)
                .setTitle(title)
                .setMessageBuilder(spannableStringBuilder)
                .setPositiveButton(positive, (dialog, which) -> {
                    // Agreeing at the first stage starts the same schedule as onCreate when ad
                    // data exists; otherwise it goes home at once rather than after a countdown.
                    if (privacyPolicyType == PRIVACY_POLICY_DIALOG_TYPY_FIRST) {
                        if (SettingHelper.getInstance().getLaunchData()!=null&&!SettingHelper.getInstance().getLaunchData().equals("")) {
                            mHandler.sendEmptyMessageDelayed(LAUNCH_TIME_DELAY_1S, 500);
                            mHandler.postDelayed(runnable, 1000);
                        }
                        else{
                            mHandler.sendEmptyMessage(LAUNCH_TO_HOMEPAGE);
                            mHandler.removeCallbacks(runnable);
                        }
                        dialog.dismiss();
                    } else {
                        // At later stages the positive button reopens the first dialog, giving the
                        // user another chance to agree.
                        showPrivacyPolicyDialog(PRIVACY_POLICY_DIALOG_TYPY_FIRST);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(negative, (dialog, which) -> {
                    // Each refusal escalates one stage, and only the final stage ends the app.
                    switch (privacyPolicyType) {
                        case PRIVACY_POLICY_DIALOG_TYPY_FIRST:
                            showPrivacyPolicyDialog(PRIVACY_POLICY_DIALOG_TYPY_SECOND);
                            dialog.dismiss();
                            break;
                        case PRIVACY_POLICY_DIALOG_TYPY_SECOND:
                            showPrivacyPolicyDialog(PRIVACY_POLICY_DIALOG_TYPY_FINAL);
                            dialog.dismiss();
                            break;
                        case PRIVACY_POLICY_DIALOG_TYPY_FINAL:
                            dialog.dismiss();
                            exitApp();
                            break;
                    }
                })
                .setCanceledOnTouchOutside(false)
                .create()
                .show();
    }

    /**
     * 彻底退出应用程序
     */
    private void exitApp() {
        // Finishes the screen, then kills this process and exits the VM, so no later code runs.
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

}
