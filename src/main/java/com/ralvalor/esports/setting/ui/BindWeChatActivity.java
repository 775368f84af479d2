/*
 * Collects a real name and ID card number and verifies them through the cert API; the class
 * comment says WeChat binding requires this first. If the stored certified flag is set, initViews
 * fills both fields from stored values and locks them. Otherwise a combined stream keeps the
 * verify button enabled only while both fields are non-empty and the subject's latest value is
 * true. A successful verify click locks the form, saves the name, number and flag, and posts
 * RealNameVerifyedEvent. A failure shows a dialog and re-enables the button.
 */
package com.ralvalor.esports.setting.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.umeng.socialize.PlatformConfig;
import com.ralvalor.esports.R;
import com.ralvalor.esports.event.RealNameVerifyedEvent;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 绑定微信的时候要求先实名认证
 */
public class BindWeChatActivity extends BaseRalvalorActivity {
    @BindView(R.id.tv_real_name)
    CodeEditLayout mNameView;
    @BindView(R.id.tv_id_card)
    CodeEditLayout mIdCardView;
    @BindView(R.id.bt_verify)
    Button mVerifyView;
    @BindView(R.id.tv_tip)
    TextView mTipView;

    /**
     * Its latest value gates the verify button together with the two text fields.
     */
    private PublishSubject<Boolean> wechatBindObservable = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.base_title_bar));
        StatusBarUtil.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_bind_wechat);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        //判断是否已经实名认证过了
        if (UserDataManager.isCertified()) {
            mNameView.setEditText(UserDataManager.getKeyCertName());
            mIdCardView.setEditText(UserDataManager.getKeyCertNo());
            mNameView.getEditTextView().setEnabled(false);
            mIdCardView.getEditTextView().setEnabled(false);
            mVerifyView.setEnabled(false);
            mVerifyView.setText("已认证");
        } else {
            // combineLatest emits only after every source has emitted once; startWith(true)
            // supplies the subject's first value, and the text streams emit their current text on
            // subscribe. For example, with a name but an empty ID field, the result is true &&
            // true && false, so the button stays disabled.
            Observable.combineLatest(
                    wechatBindObservable.startWith(true),
                    RxTextView.textChangeEvents(mNameView.getEditTextView()),
                    RxTextView.textChangeEvents(mIdCardView.getEditTextView()),
                    (aBoolean, textViewTextChangeEvent, textViewTextChangeEvent2) -> {
                        return aBoolean
                                && !TextUtils.isEmpty(textViewTextChangeEvent.text())
                                && !TextUtils.isEmpty(textViewTextChangeEvent2.text());
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new SimpleSubscriber<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            super.onNext(aBoolean);
                            mVerifyView.setEnabled(aBoolean);
                        }
                    });
        }

        String content = getResources().getString(R.string.bind_wechat_tip);
        SpannableString ss = new SpannableString(content);
        ForegroundColorSpan titleSpan = new ForegroundColorSpan(getResources().getColor(R.color.lv_K_Auxiliary_color));
        // Colours characters 50 to 53 of the string resource. The resource text must be at least
        // 54 characters long, or setSpan throws.
        ss.setSpan(titleSpan, 50, 54, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTipView.setText(ss);
    }

    @OnClick(R.id.bind_wechat_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.bt_verify)
    public void onVerifyClick(View view) {
        String name = mNameView.getEditText();
        String idCard = mIdCardView.getEditText();
        // The name is checked before the ID card, so only the first missing value's tip is shown.
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.bind_wechat_real_name_tip);
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            showToast(R.string.bind_wechat_id_card_tip);
            return;
        }

        RalvalorNetworkManager.getClientApi()
                .cert(name, idCard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    mVerifyView.setEnabled(false);
                    mVerifyView.setText("正在认证中");
                })
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        showToast("实名认证成功");
                        mNameView.getEditTextView().setEnabled(false);
                        mIdCardView.getEditTextView().setEnabled(false);
                        mVerifyView.setEnabled(false);
                        mVerifyView.setText("已认证");

                        // Stored so the next initViews takes the certified branch and prefills
                        // these values.
                        UserDataManager.setCertified(true);
                        UserDataManager.setCertName(name);
                        UserDataManager.setCertNo(idCard);

                        // Lets other screens subscribed on the default EventBus react to the
                        // completed verification.
                        EventBus.getDefault().post(new RealNameVerifyedEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //提示认证失败弹窗
                        BindIdentityFailDialog.newInstance(BindWeChatActivity.this, getString(R.string.bind_identity_fail_title), this.getErrorMessage(e)).show();
                        // Restores the button so the user can correct the fields and retry.
                        mVerifyView.setEnabled(true);
                        mVerifyView.setText("立即认证");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registers WeChat app credentials with Umeng's PlatformConfig when this screen is
        // destroyed.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }
}
