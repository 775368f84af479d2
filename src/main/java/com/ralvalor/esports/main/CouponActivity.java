/*
 * Handles a scanned coupon code passed in the start intent: it looks the code up on the server
 * and, when the code is found, shows a dialog with an opening animation. Tapping the animation
 * sends anonymous users to phone login and otherwise claims the coupon, then shows either the won
 * amount or the server's error text in the opened panel. Every bound view lives in the dialog
 * layout, and dismissing the dialog finishes the activity. An empty code and non-API failures end
 * with a toast and finish.
 */
package com.ralvalor.esports.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.ralvalor.esports.R;
import com.ralvalor.esports.event.ReturnHomeEvent;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CouponActivity extends BaseRalvalorActivity {

    @BindView(R.id.iv_coupon_anim)
    ImageView          ivCouponAnim;
    @BindView(R.id.tv_open_result)
    TextView           tvOpenResult;
    @BindView(R.id.tv_saved)
    TextView           tvSaved;
    @BindView(R.id.tv_notice)
    TextView           tvNotice;
    @BindView(R.id.btn_confirm)
    TextView           btnConfirm;
    @BindView(R.id.panel_coupon_opened)
    ConstraintLayout   panelCouponOpened;

    /**
     * Read from the str extra in onCreate; a null or empty value stops both server calls.
     */
    String   couponCode;

    private Dialog   couponDialog;

    /**
     * The code travels under the str extra, and the no-animation flag works with onPause's
     * overridePendingTransition to suppress transitions.
     */
    public static void start(Context context, String couponCode) {
        Intent intent = new Intent(context, CouponActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("str", couponCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The portrait lock is requested only before Android O, and before super.onCreate runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);


        // Builds the dialog and binds views before loadCouponData can show the dialog.
        initView();
        couponCode = getIntent().getStringExtra("str");
        loadCouponData();
    }

    private void initView() {
        couponDialog = new Dialog(this);
        couponDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        couponDialog.setContentView(R.layout.dialog_coupon);

        View contentView = couponDialog.findViewById(R.id.root_view);
        // Views are bound against the dialog's root view, so every bound id must exist in
        // dialog_coupon.
        ButterKnife.bind(this, contentView);

        // Any dismissal of the dialog finishes the activity.
        couponDialog.setOnDismissListener(dialog -> finish());
        // A transparent background and zero decor padding remove the default dialog frame and
        // inset around the layout.
        couponDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        couponDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = couponDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    private void startCouponAnim() {
        // The ImageView's drawable must be an AnimationDrawable; any other type fails this cast.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivCouponAnim.getDrawable();
        animationDrawable.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Suppresses the exit transition, matching the no-animation launch flag.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        if (couponDialog != null && couponDialog.isShowing()) {
            // The listener is removed first, so this dismissal does not call finish on an activity
            // already being destroyed.
            couponDialog.setOnDismissListener(null);
            couponDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_coupon_anim)
    public void onClickCouponAnim() {

        // This branch only starts login and does not claim the coupon.
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login(this);
        } else {
            acceptCoupon();
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onClickConfirm() {
        // Posts ReturnHomeEvent for its subscribers and closes; onDestroy then dismisses the
        // dialog without a second finish.
        EventBus.getDefault().post(new ReturnHomeEvent());
        finish();
    }

    private void loadCouponData() {
        // With no code, a toast asks the user to scan again and the activity closes.
        if (TextUtils.isEmpty(couponCode)) {
            showToast("二维码数据异常，请重新扫码");
            finish();
            return;
        }
        // Only a successful lookup shows the dialog, so an unknown code never displays it;
        // bindToLifecycle drops the reply if the activity has gone.
        RalvalorNetworkManager.getClientApi().searchCoupon(couponCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                            .subscribe(new ApiSubscriber<JSONObject>() {
                                @Override
                                public void onNext(JSONObject json) {
                                    couponDialog.show();
                                    startCouponAnim();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (e instanceof ApiException) {
                                        // API errors show their code in brackets after the
                                        // message; every lookup failure closes the activity.
                                        showToast(getErrorMessage(e) + "(" + ((ApiException) e).code + ")");
                                        finish();
                                    } else {
                                        showToast(getErrorMessage(e));
                                        finish();
                                    }
                                }
                            });
    }

    private void acceptCoupon() {
        // Checked again here because acceptCoupon runs on a later tap.
        if (TextUtils.isEmpty(couponCode)) {
            showToast("二维码数据异常，请重新扫码");
            finish();
            return;
        }
        RalvalorNetworkManager.getClientApi().acceptCoupon(couponCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                            .subscribe(new ApiSubscriber<JSONObject>() {
                                @Override
                                public void onNext(JSONObject json) {
                                    // The amount is inserted as returned text, so the server's
                                    // number formatting is shown as it is.
                                    tvOpenResult.setText(String.format("恭喜你获得%s元", json.optString("amount")));
                                    tvSaved.setVisibility(View.VISIBLE);
                                    ivCouponAnim.setVisibility(View.INVISIBLE);
                                    panelCouponOpened.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // API errors stay on screen in the opened panel, so the user
                                    // sees why the claim failed; other errors show a toast and
                                    // close.
                                    if (e instanceof ApiException) {
                                        ivCouponAnim.setVisibility(View.INVISIBLE);
                                        panelCouponOpened.setVisibility(View.VISIBLE);
                                        tvOpenResult.setText(getErrorMessage(e));
                                    } else {
                                        showToast(getErrorMessage(e));
                                        finish();
                                    }
                                }
                            });
    }
}
