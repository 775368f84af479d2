/*
 * Shows a match detail page for the match id passed under MATCH_ID. It fetches the match, then
 * sets the title, status line, time line and visible buttons from the numeric status, and loads
 * the banner image, resizing it to the image's own aspect ratio. Registering goes through a
 * confirm dialog and a register call that reloads the page on success, or opens an account-binding
 * dialog when the server answers with code 20012. A DuoGameEvent with action DuoBindSuccess,
 * received over EventBus, closes that dialog. Other controls open the against-map, ranking or
 * rules views for the same match.
 */
package com.ralvalor.esports.duoduochess;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.ApplicationUtil;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.event.DuoGameEvent;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 多多自走棋赛事详情页
 */
public class DuoduoMatchPageActivity extends BaseRalvalorActivity {

    /**
     * Intent extra key for the match id. It is read in onCreate and passed on unchanged to the
     * against-map and rank activities.
     */
    public final static String MATCH_ID = "matchId";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.btn_against_map)
    Button btnAgainstMap;
    @BindView(R.id.btn_rank)
    Button btnRank;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.fi_introduction)
    FrescoImage fiIntroduction;
    @BindView(R.id.tv_match_status)
    TextView tvMatchStatus;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.bottom_bar)
    LinearLayout bottomBar;

    /**
     * 0 means no id was supplied; onCreate finishes the page in that case.
     */
    private int matchId = 0;
    /**
     * The last detail payload from the server. It is null until the first load succeeds, and the
     * register and rule taps return early while it is null.
     */
    private JSONObject matchData;

    /**
     * When Fresco has the final image, this sets the view's aspect ratio to width divided by
     * height so the banner keeps its proportions; a 1080×540 image gives 2.0.
     */
    ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            super.onFinalImageSet(id, imageInfo, animatable);
            int height = imageInfo.getHeight();
            int width = imageInfo.getWidth();
            float aspectRatio = (width * 1.0f / height) * 1.0f;
            fiIntroduction.setAspectRatio(aspectRatio);
            fiIntroduction.requestLayout();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.lv_G_pure_white, true);
        setContentView(R.layout.activity_duoduo_match_page);
        ButterKnife.bind(this);
        // Registered before the matchId check, so onDestroy's unregister still pairs with it when
        // the page finishes early.
        EventBus.getDefault().register(this);

        matchId = getIntent().getIntExtra(MATCH_ID, 0);

        // A missing extra reads as 0. The page then shows a toast and closes without loading
        // anything.
        if (matchId == 0) {
            showToast("无法获取到该比赛，请重试");
            finish();
            return;
        }

        loadMatchData();
    }

    public void onExit(View view) {
        finish();
    }

    /**
     * Called with each successful detail response. Storing the payload in matchData lets later
     * taps see the newest signed flag and description.
     */
    public void updateStatus(JSONObject jsonObject) {
        tvTitle.setText(jsonObject.optString("name"));
        matchData = jsonObject;
        // 1：报名准备中 2：报名中 3：确认对阵中 4：比赛进行中 5：比赛已结束
        int status = jsonObject.optInt("status");
        int match_condition_count = jsonObject.optInt("match_condition_count");
        int colorBlueDar = R.color.lv_B_title_color;
        int colorWhite = R.color.lv_G_pure_white;
        String registerText = "免费报名";

        // All three buttons start hidden, so each status case shows only what it needs, and an
        // unknown status leaves them all hidden.
        btnAgainstMap.setVisibility(View.GONE);
        btnRank.setVisibility(View.GONE);
        btnRegister.setVisibility(View.GONE);

        switch (status) {
            case 1:
                // Status 1: the register button is shown grey and not clickable.
                btnRegister.setVisibility(View.VISIBLE);
                btnRegister.setClickable(false);
                btnRegister.setBackgroundResource(R.drawable.bg_button_gray);
                btnRegister.setTextColor(ContextCompat.getColor(this, colorWhite));

                // With one or more match conditions, the label becomes a prefix plus
                // sign_btn_name; with 0, the default label stays.
                if (match_condition_count > 0) {
                    registerText = "报名" + jsonObject.optString("sign_btn_name");
                }
                btnRegister.setText(registerText);
                tvMatchStatus.setText("报名准备中");
                tvEndTime.setText("报名时间：" + jsonObject.optString("end_time"));
                break;
            case 2:
                btnRegister.setVisibility(View.VISIBLE);
                btnRegister.setClickable(true);
                // Status 2: a user who has already signed up sees a grey button, and anyone else
                // sees the highlighted one. Both stay clickable, and onViewClicked checks signed
                // again on tap.
                if (jsonObject.optBoolean("signed")) {
                    btnRegister.setBackgroundResource(R.drawable.bg_button_gray);
                    btnRegister.setTextColor(ContextCompat.getColor(this, colorWhite));
                    btnRegister.setText("已报名");
                } else {
                    btnRegister.setBackgroundResource(R.drawable.bg_button);
                    btnRegister.setTextColor(ContextCompat.getColor(this, colorBlueDar));
                    if (match_condition_count > 0) {
                        registerText = "报名" + jsonObject.optString("sign_btn_name");
                    }
                    btnRegister.setText(registerText);
                }
                // In status 2 the status line shows the sign-up count, so signed_count 37 shows 37
                // people.
                tvMatchStatus.setText("已报名：" + jsonObject.optInt("signed_count") + "人");
                tvEndTime.setText("报名截止时间：" + jsonObject.optString("end_time"));
                break;
            case 3:
                // Statuses 3 and 4 show only the red against-map button; they differ only in the
                // status text.
                btnAgainstMap.setBackgroundResource(R.drawable.bg_button_red);
                btnAgainstMap.setTextColor(ContextCompat.getColor(this, colorWhite));
                btnAgainstMap.setVisibility(View.VISIBLE);
                tvMatchStatus.setText("确认对阵中");
                tvEndTime.setText("比赛时间：" + jsonObject.optString("end_time"));
                break;
            case 4:
                btnAgainstMap.setBackgroundResource(R.drawable.bg_button_red);
                btnAgainstMap.setTextColor(ContextCompat.getColor(this, colorWhite));
                btnAgainstMap.setVisibility(View.VISIBLE);
                tvMatchStatus.setText("比赛进行中");
                tvEndTime.setText("比赛时间：" + jsonObject.optString("end_time"));
                break;
            case 5:
                btnRegister.setBackgroundResource(R.drawable.bg_button);
                btnRegister.setTextColor(ContextCompat.getColor(this, colorBlueDar));
                // Status 5 shows both the against-map and rank buttons.
                btnAgainstMap.setVisibility(View.VISIBLE);
                btnRank.setVisibility(View.VISIBLE);
                tvMatchStatus.setText("比赛已结束");
                tvEndTime.setText("比赛时间：" + jsonObject.optString("end_time"));
                break;
        }

        // The banner is loaded on every update, after the status switch; controllerListener then
        // resizes the view when the image arrives.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(Uri.parse(jsonObject.optString("big_pic")))
                .build();

        fiIntroduction.setController(controller);

    }

    /**
     * One handler for four views, dispatched on the view id. The against-map and rank screens
     * receive matchId under the same MATCH_ID key.
     */
    @OnClick({R.id.btn_register, R.id.btn_against_map, R.id.btn_rank, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Register taps before the first load are ignored. A user who is already signed up
                // gets a toast instead of the confirm dialog.
                if (matchData == null) return;
                if (matchData.optBoolean("signed")) {
                    showToast("您已成功报名该比赛");
                    return;
                }
                RalvalorAlertDialog submitDialog = new RalvalorAlertDialog.Builder(this)
                        .setTitle("报名确认")
                        .setMessage("是否确认报名此赛事？")
                        .setPositiveButton("确认", (di, i) -> {
                            submitRegister();
                            di.dismiss();
                        })
                        .setNegativeButton("取消", (di, i) -> {
                            di.dismiss();
                        })
                        .create();
                submitDialog.show();
                break;
            case R.id.btn_against_map:
                Intent intentDirect = new Intent(this, DuoduoAgainstMapActivity.class);
                intentDirect.putExtra(MATCH_ID, matchId);
                startActivity(intentDirect);
                break;
            case R.id.btn_rank:
                Intent intentJump = new Intent(this, DuoduoMatchRankActivity.class);
                intentJump.putExtra(MATCH_ID, matchId);
                startActivity(intentJump);
                break;
            case R.id.tv_rule:
                if (matchData == null) return;
                // A description_type of "url" opens description as a web page. Any other or
                // missing type shows description as plain text in a dialog with no buttons.
                if (matchData.optString("description_type", "").equals("url")) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("title", "比赛规则");
                    intent.putExtra("url", matchData.optString("description"));
                    startActivity(intent);
                } else {
                    RalvalorAlertDialog.Builder builder = new RalvalorAlertDialog.Builder(this);
                    builder.setMessage(matchData.optString("description"))
                            .setMessageGravity(Gravity.START)
                            .showPositiveButton(false)
                            .showNegativeButton(false)
                            .create()
                            .show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading state, runs the request on the IO scheduler and handles the result on the
     * main thread. The request is composed with bindToLifecycle from the base activity.
     */
    private void loadMatchData() {
        loadingView.showLoading();
        RalvalorNetworkManager.getClientApi().getDuoduoMatchDetail(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // updateStatus runs before the loading view is cancelled, so the page
                        // content is filled in before it is revealed.
                        updateStatus(jsonObject);
                        loadingView.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading view switches to its error state and a toast
                        // shows the message; matchData keeps its previous value.
                        super.onError(e);
                        showToast(getErrorMessage(e));
                        loadingView.showError(e);
                    }
                });
    }


    private void submitRegister() {
        RalvalorNetworkManager.getClientApi().registerDuoduoMatch(matchId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // Success reloads the detail so the page reflects the new sign-up. It then
                        // prompts the user to open the app's settings if the system reports
                        // notifications as disabled for the app.
                        loadMatchData();
                        showToast("报名成功");

                        NotificationManagerCompat manager = NotificationManagerCompat.from(ContextProvider.get());
                        boolean enabled = manager.areNotificationsEnabled();
                        if (!enabled) {
                            showAlert("开启推送通知，及时查收消息", "去开启", (dialog, which) -> ApplicationUtil.jumpToApplicationDetail(DuoduoMatchPageActivity.this));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Server code 20012 opens the account-binding dialog; any other error only
                        // shows a toast.
                        if (e instanceof ApiException && ((ApiException) e).code == 20012) {
                            showBindDialog();
                        } else {
                            showToast(getErrorMessage(e));
                        }
                    }
                });
    }

    // 未绑定账号，弹出alert
    private RalvalorAlertDialog bindDialog;

    /**
     * Creates a new bindDialog on each call. Cancel closes both the dialog and the whole page.
     * Bind opens DuoduoBindActivity but leaves the dialog up until onEvent dismisses it on
     * DuoBindSuccess. Tapping outside does not close it.
     */
    private void showBindDialog() {
        bindDialog = new RalvalorAlertDialog.Builder(this)
                .setTitle("多多账号绑定")
                .setMessage("报名前，需先绑定多多游戏账号")
                .setNegativeButton("取消", (di, i) -> {
                    di.dismiss();
                    finish();
                })
                .setPositiveButton("立即绑定", (di, i) -> {
                    startActivity(new Intent(this, DuoduoBindActivity.class));
                })
                .setCanceledOnTouchOutside(false)
                .create();
        bindDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DuoGameEvent event) {
        // Runs on the main thread, as the subscription's threadMode requests. Only DuoBindSuccess
        // is handled; other actions fall through to the default case.
        switch (event.action) {
            case "DuoBindSuccess":
                // bindDialog is null if showBindDialog has not run, for example when the bind flow
                // was started from elsewhere.
                if (bindDialog != null) {
                    bindDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, which runs on every path, including an early
        // finish.
        EventBus.getDefault().unregister(this);
    }
}
