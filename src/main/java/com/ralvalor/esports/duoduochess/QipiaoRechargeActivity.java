/*
 * Shows the user's shell balance and a grid of recharge packages loaded from the server, then
 * starts a payment for the chosen package through RechargeWrapper on the selected channel.
 * onCreate binds the views and wires up the radio group and the agreement link. It then requests
 * the package list and registers the pay callbacks before it fetches the balance. The click
 * handlers and the pay callbacks share three pieces of state: the adapter's selected index, the
 * payWay field and the from extra. After a successful payment the balance is fetched again: with
 * no from extra an alert and a PayEvent follow, while from equal to web_JTN returns the new
 * balance as the screen's result and closes it.
 */
package com.ralvalor.esports.duoduochess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.CustomDrawableRadioButton;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.AmountUtil;
import com.ralvalor.esports.common.RechargeWrapper;
import com.ralvalor.esports.event.PayEvent;
import com.ralvalor.esports.income.WithdrawalErrorDialog;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 贝壳充值界面
 */
public class QipiaoRechargeActivity extends BaseRalvalorActivity {

    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.tl_title)
    RelativeLayout tlTitle;
    @BindView(R.id.fi_avatar)
    FrescoImage fiAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_ticket_amount)
    TextView tvTicketAmount;
    @BindView(R.id.tv_ticket_record)
    TextView tvTicketRecord;
    @BindView(R.id.rcv_recharge_items)
    RecyclerView rcvRechargeItems;
    @BindView(R.id.crb_alipay)
    CustomDrawableRadioButton crbAlipay;
    @BindView(R.id.crb_wxpay)
    CustomDrawableRadioButton crbWxpay;
    @BindView(R.id.rg_payment_method)
    RadioGroup rgPaymentMethod;
    @BindView(R.id.recharge_pay_submit)
    Button rechargePaySubmit;
    @BindView(R.id.recharge_pay_agreement)
    TextView rechargePayAgreement;
    @BindView(R.id.recharge_layout)
    LinearLayout rechargeLayout;
    /**
     * Value of the from intent extra: null or empty means an ordinary launch, and anything else
     * sends a successful payment through updateQipiaoInfoForWeb instead.
     */
    private String from;
    /**
     * Handed to the adapter in initView and refilled in place by loadConfigs.
     */
    private List<JSONObject> rechargeItemList = new ArrayList<>();
    private RechargeItemAdapter adapter;
    /**
     * Created in onCreate; its listener decides what the screen does once a payment ends.
     */
    private RechargeWrapper mRechargeWrapper;
    // 1: Alipay, 2: WeChat Pay
    private int payWay = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qipiao_recharge);
        ButterKnife.bind(this);
        // initView must run after ButterKnife.bind because it touches bound views, and before
        // loadConfigs, whose callback uses the adapter that initView creates.
        initView();
        from = getIntent().getStringExtra("from");
        loadConfigs();

        // The pay listener is registered here, so it is in place before onClickRecharge can start
        // a payment.
        mRechargeWrapper = new RechargeWrapper(this);
        mRechargeWrapper.setOnPayResultListener(new RechargeWrapper.OnPayResultListener() {
            @Override
            public void onPaySuccess(int channel) {
                // Example: opened with no extra, a success shows an alert, reloads the balance and
                // posts PayEvent; opened with any from value, only the web refresh runs, and that
                // refresh closes the screen just for web_JTN.
                if (TextUtils.isEmpty(from)) {
                    showAlert("充值成功");
                    updateQipiaoInfo();
                    EventBus.getDefault().post(new PayEvent());
                } else {
                    updateQipiaoInfoForWeb();
                }
            }

            @Override
            public void onPayFailed(int channel, String msg) {
                WithdrawalErrorDialog.Builder builder = new WithdrawalErrorDialog.Builder(QipiaoRechargeActivity.this);
                // The msg argument is not shown; the dialog has a fixed title and a button that
                // only dismisses it.
                builder.setTitle("未完成支付，请重新支付哦").setPositiveButton((dialog, which) -> dialog.dismiss()).create().show();

            }

            @Override
            public void onNetError(String msg) {
                showToast(msg);
            }
        });
        // The balance is fetched once here and again only after a successful payment.
        updateQipiaoInfo();
    }

    private void initView() {
        // Keeps payWay in step with the checked button; payWay starts at 1, so Alipay applies
        // until WeChat Pay is checked, and any other id leaves it unchanged.
        rgPaymentMethod.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.crb_alipay:
                    payWay = 1;
                    break;
                case R.id.crb_wxpay:
                    payWay = 2;
                    break;
            }
        });

        fiAvatar.setImageURI(UserDataManager.getUserAvatar());
        tvNickname.setText(UserDataManager.getUserNickName());

        // Packages are laid out three per row.
        rcvRechargeItems.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RechargeItemAdapter(this);
        adapter.setDataSource(rechargeItemList);
        rcvRechargeItems.setAdapter(adapter);

        String text = getResources().getString(R.string.charge_agreement_text);

        SpannableStringBuilder highlightLabel = new SpannableStringBuilder(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClickPayAgreement(rechargePayAgreement);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(QipiaoRechargeActivity.this, R.color.lv_K_Auxiliary_color));
                ds.setUnderlineText(true);
            }
        };
        // Only characters 6 to 13 of the agreement string become the link, because the end index
        // 14 is exclusive; the rest stays plain text.
        highlightLabel.setSpan(clickableSpan, 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rechargePayAgreement.setText(highlightLabel);
        // LinkMovementMethod lets the TextView pass taps on to the ClickableSpan; without it the
        // link text would not respond.
        rechargePayAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void onExit(View view) {
        finish();
    }

    public void onClickPayAgreement(View view) {
        WebViewActivity.start(this, getString(R.string.charge_agreement), RalvalorApplication.GLOBAL.getQipiaoChargeAgreementUrl(), false);
    }

    @OnClick(R.id.tv_ticket_record)
    public void onClickRecord() {
        startActivity(new Intent(this, QipiaoRecordActivity.class));
    }

    @OnClick(R.id.recharge_pay_submit)
    public void onClickRecharge() {
        // selected starts at 0 and is moved to 1 once the packages load; with an empty list every
        // index fails the bound check, so nothing is paid.
        int index = adapter.selected;
        if (index >= adapter.getDataSize()) return;
        // The package's count, not its price, is sent to the payment helper; a missing count gives
        // 0.
        int ticketAmount = adapter.getFromDataSource(index).optInt("count");
        mRechargeWrapper.startPayTicket(payWay, ticketAmount, this.bindToLifecycle());
        // The analytics event is reported as soon as payment starts, whatever its outcome.
        UmengDataUtil.report("matchlist_duoduo_room_recharge_record");
    }

    private void updateQipiaoInfo() {
        // Writes shell.cnt from the info response into the balance label; a response without a
        // shell object leaves the label as it was.
        RalvalorNetworkManager.getClientApi()
                .getQipiaoInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject json) {
                        JSONObject shell = json.optJSONObject("shell");
                        if (shell == null) return;
                        tvTicketAmount.setText("贝壳余额：" + shell.optInt("cnt"));
                    }
                });
    }

    /**
     * Makes the same request as updateQipiaoInfo, but when from equals web_JTN it returns the new
     * count to the caller as the shell extra with RESULT_OK and finishes; any other non-empty from
     * only updates the label.
     */
    private void updateQipiaoInfoForWeb() {
        RalvalorNetworkManager.getClientApi()
                .getQipiaoInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject json) {
                        JSONObject shell = json.optJSONObject("shell");
                        if (shell == null) return;
                        tvTicketAmount.setText("贝壳余额：" + shell.optInt("cnt"));
                        if (!TextUtils.isEmpty(from) && from.equals("web_JTN")) {
                            Intent intent = new Intent();
                            intent.putExtra("shell", shell.optInt("cnt"));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
    }

    private void loadConfigs() {
        RalvalorNetworkManager.getClientApi()
                .duoduoTicketRecharge()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(data -> ApiGsonParser.fromJSONArray(data.optJSONArray("list"), JSONObject.class))
                .subscribe(new ApiSubscriber<List<JSONObject>>() {
                    @Override
                    public void onNext(List<JSONObject> data) {
                        rechargeItemList.clear();
                        rechargeItemList.addAll(data);
                        adapter.notifyDataSetChanged();
                        // Posted to the view's queue, so the selection changes after this callback
                        // returns; setSelected ignores index 1 when fewer than two packages came
                        // back, and the current selection stays.
                        rcvRechargeItems.post(() -> adapter.setSelected(1));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the package list stays as it was and only a toast is shown.
                        showToast(getErrorMessage(t));
                    }
                });
    }

    class RechargeItemHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public RechargeItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class RechargeItemAdapter extends BaseRecyclerViewAdapter<JSONObject, RechargeItemHolder> {

        /**
         * Index of the highlighted package, which onClickRecharge reads directly; a tap sets it to
         * the tapped position without going through setSelected's bound check.
         */
        private int selected = 0;

        public RechargeItemAdapter(Context context) {
            super(context);

            // A tap moves the highlight and redraws every row, so the previously selected row
            // loses its highlight.
            setOnItemClickListener((adapter, view, position) -> {
                selected = position;
                notifyDataSetChanged();
            });
        }

        public void setSelected(int selected) {
            // Indexes at or past the data size are ignored; for example, setSelected(1) with a
            // single package keeps the old value.
            if (selected >= getDataSize())
                return;
            this.selected = selected;
            this.notifyDataSetChanged();
        }

        @Override
        protected RechargeItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            View view = inflateItemView(R.layout.item_ticket_recharge, parent);
            return new RechargeItemHolder(view);
        }

        @Override
        protected void setData(RechargeItemHolder holder, int position, JSONObject data) {
            // The row and both of its texts get the same selected flag, so the whole cell shows as
            // chosen or not together.
            holder.itemView.setSelected(position == selected);
            holder.tvCount.setSelected(position == selected);
            holder.tvPrice.setSelected(position == selected);

            holder.tvCount.setText(data.optInt("count") + "贝壳");
            // The raw price goes through AmountUtil.getAmountIntegerString before the yuan suffix
            // is added; a missing price is read as 0.
            holder.tvPrice.setText(AmountUtil.getAmountIntegerString(data.optInt("price")) + "元");
        }
    }
}
