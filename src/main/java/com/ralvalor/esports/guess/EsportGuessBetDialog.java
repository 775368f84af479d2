/*
 * Lets a user add qiDou to a guess bet from a dialog. newInstance fixes the guess id, the chosen
 * option and the bet and total amounts, and onCreateDialog restores them from arguments, inflates
 * and binds the layout, then init shows the amounts and installs a watcher that inserts thousands
 * commas as the user types. Submit strips the commas, checks the amount against the total and that
 * an option is chosen, then sends the request. On success it posts an event with the added amount
 * and closes the dialog.
 */
package com.ralvalor.esports.guess;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.CountUtil;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.dialog.BaseDialogFragment;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 追加一次下注
 */

public class EsportGuessBetDialog extends BaseDialogFragment {
    /**
     * Root view inflated in onCreateDialog, used both as the ButterKnife binding source and as the
     * dialog's content.
     */
    private View meContentView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_qidou_number_bet)
    TextView tvQidouNumberBet;
    @BindView(R.id.tv_qidou_number_all)
    TextView tvQidouNumberAll;
    @BindView(R.id.tv_bet_title)
    TextView tvBetTitle;
    @BindView(R.id.tv_all_in)
    TextView tvAllIn;
    @BindView(R.id.et_bet_number)
    EditText etBetNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private int id;
    /**
     * Index of the chosen option; -1 means none, which blocks submission with a toast.
     */
    private int select = -1;
    /**
     * Starts as the amount already bet and is shown that way, then is overwritten with the amount
     * being submitted and reported in the success event.
     */
    private int qiDouNumSelect;
    /**
     * Upper bound for a submission; any amount above it opens the fail dialog.
     */
    private int qiDouNumAll;

    /**
     * Values are written into fields and also kept in fragment arguments for recreation.
     */
    public static EsportGuessBetDialog newInstance(int id, int select, int allQiDouNum, int betQiDouNum) {
        EsportGuessBetDialog dialog = new EsportGuessBetDialog();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("select", select);
        args.putInt("allQiDouNum", allQiDouNum);
        args.putInt("betQiDouNum", betQiDouNum);
        dialog.setArguments(args);
        dialog.id = id;
        dialog.qiDouNumSelect = betQiDouNum;
        dialog.select = select;
        dialog.qiDouNumAll = allQiDouNum;
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size is applied in onStart, after the dialog window exists; the transparent background
        // lets the layout's own shape show instead of the default frame.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Fixed 351 by 380 dp, converted to pixels for the current screen density.
            lp.width = ScreenUtil.dip2px(351);
            lp.height = ScreenUtil.dip2px(380);
            window.setAttributes(lp);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments override the fields set by newInstance, so a fragment the system recreates,
        // whose fields start at defaults, gets the same values back.
        Bundle args = getArguments();
        if (args != null) {
            id = args.getInt("id");
            // Default -1 keeps the nothing-selected state when the key is missing.
            select = args.getInt("select", -1);
            qiDouNumAll = args.getInt("allQiDouNum");
            qiDouNumSelect = args.getInt("betQiDouNum");
        }
        meContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_esport_guess_bet, null, false);
        ButterKnife.bind(this, meContentView);
        // An anonymous user is sent to phone login and a dismiss is requested, but the dialog is
        // still built and returned below.
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login(getActivity());
            dismiss();

        }
        init();
        Dialog loginDialog = new Dialog(getContext());
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(meContentView);
        return loginDialog;
    }

    private void init() {
        tvQidouNumberBet.setText(CountUtil.addComma(String.valueOf(qiDouNumSelect)));
        tvQidouNumberAll.setText(CountUtil.addComma(String.valueOf(qiDouNumAll)));
        // The watcher sits on the input only and reformats every edit there, including the setText
        // from onAllInClick.
        etBetNumber.addTextChangedListener(mTextWatcher);
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // before is the replaced and count the inserted length. setText below re-enters this
            // method; once formatted text replaces itself at equal length, the two match and
            // recursion stops. For example, "1234" becomes "1,234", which re-formats to "1,234" (5
            // over 5).
            if (count != before) {
                // Commas from earlier formatting are removed first so the digits are regrouped
                // from scratch.
                String inputNumber = charSequence.toString().replace(",", "");
                String temp = "";
                int replaceTimes = inputNumber.length() / 3;
                // Under three digits there is nothing to group, so the text is left as typed and
                // only the cursor moves.
                if (inputNumber.length() >= 3) {
                    int firstSpace = inputNumber.length() % 3;
                    // firstSpace is the length of the leading group. For "123456" the remainder is
                    // 0, so the lead group becomes a full 3 and one comma is needed: the pass
                    // builds "123," and the leftover "456" makes "123,456".
                    if (firstSpace == 0) {
                        replaceTimes = (inputNumber.length() / 3) - 1;
                        firstSpace = 3;
                    }
                    // Each pass appends the lead group, a comma and the rest of the first three
                    // characters, then drops those three. For "1234567" the passes build "1,23"
                    // then "1,234,56", and the leftover "7" completes "1,234,567".
                    for (int i = 0; i < replaceTimes; i++) {
                        temp = temp + inputNumber.substring(0, firstSpace) + "," + inputNumber.substring(firstSpace, 3);
                        inputNumber = inputNumber.substring(3, inputNumber.length());
                    }
                    temp += inputNumber;
                    etBetNumber.setText(temp);
                }
                // The cursor goes to the end after any length change, including one this method
                // just reformatted.
                etBetNumber.setSelection(etBetNumber.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @OnClick(R.id.iv_close)
    void onCloseClick(View v) {
        dismiss();
    }

    @OnClick(R.id.tv_submit)
    void onSubmitClick(View v) {
        int inputNumber;
        // Commas are stripped before parsing; an empty field counts as 0, which passes both checks
        // below and is sent as is.
        if (TextUtils.isEmpty(etBetNumber.getText().toString().replaceAll(",", ""))) {
            inputNumber = 0;
        } else {
            // Integer.MAX_VALUE is the fallback handed to optInt; whenever it comes back it
            // exceeds any int total, so the fail dialog opens.
            inputNumber = ZqTextUtils.optInt(etBetNumber.getText().toString().replaceAll(",", ""), Integer.MAX_VALUE);
        }
        qiDouNumSelect = inputNumber;
        // The amount check runs before the option check, so an oversized amount opens the fail
        // dialog and closes this one even with no option chosen.
        if (inputNumber > qiDouNumAll) {
            EsportGuessBetFailDialog dialog = new EsportGuessBetFailDialog();
            dialog.show(getFragmentManager(), "EsportGuessBetFailDialog");
            dismiss();
            return;
        }
        if (select < 0) {
            showToast("请选择下注对象");
            return;
        }
        // The request runs on the io scheduler, delivers on the main thread and is tied to this
        // fragment's lifecycle through bindToLifecycle.
        RalvalorNetworkManager.getClientApi().getESportGuessBetUrl(id, select, qiDouNumSelect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<JSONObject>bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject object) {
                        Toast.makeText(RalvalorApplication.mContext, "追加下注成功", Toast.LENGTH_SHORT).show();
                        ESportGuessBetModifyActivity.BetAddNumEvent event = new ESportGuessBetModifyActivity.BetAddNumEvent();
                        // Subscribers to BetAddNumEvent receive the amount just submitted, stored
                        // in qiDouNumSelect before the request.
                        event.num = qiDouNumSelect;
                        EventBus.getDefault().post(event);
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ApiException messages are shown as given, other errors a generic network
                        // message; the dialog stays open.
                        if (e instanceof ApiException) {
                            Toast.makeText(RalvalorApplication.mContext, "" + ((ApiException) e).getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RalvalorApplication.mContext, "网络异常，请在下注记录中确认结果", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_all_in})
    void onAllInClick(View v) {
        // setText with the plain number fires the watcher, which adds the commas; submit strips
        // them again.
        qiDouNumSelect = qiDouNumAll;
        etBetNumber.setText(String.valueOf(qiDouNumAll));
    }
}
