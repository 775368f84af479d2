/*
 * Lets the user convert the balance passed in the launching intent's "pearl" extra into a whole
 * number of shells, one for one. A text watcher on the edit field clamps each entry to the integer
 * part of that balance. It also mirrors the entry in the result label and in changeCount, and
 * switches the submit button on or off. Submit asks for confirmation first. changeShell then sends
 * changeCount to the client API and, on success, lowers the local balance and clears the field.
 */
package com.ralvalor.esports.guess;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiSubscriber;
import com.ralvalor.esports.R;
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class ShellChangeActivity extends BaseActivity {

    @BindView(R.id.pearl_count)
    TextView tvPearlCount;
    @BindView(R.id.change_edit)
    EditText pearlEdit;
    @BindView(R.id.tv_submit)
    TextView submitChange;
    @BindView(R.id.shell_change_text)
    TextView tvShellChangeText;

    /**
     * Balance held as a double, but every comparison and clamp uses its integer part, so a balance
     * of 12.75 allows at most 12.
     */
    private double pearlCount;
    /**
     * Amount that changeShell sends; only afterTextChanged sets it, so it always matches the last
     * accepted entry.
     */
    private int changeCount;

    // Guards against re-entry while the text is rewritten inside afterTextChanged
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_change_layout);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is absent, which keeps submit disabled for every entry.
        pearlCount = getIntent().getDoubleExtra("pearl",0);
        init();
    }

    private void init() {
        tvPearlCount.setText("珍珠积分余额：" + new DecimalFormat("0.00").format(pearlCount));
        pearlEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The setText calls below run this callback again synchronously; that nested pass
                // only moves the cursor to the end, so the rewritten text is not processed a
                // second time.
                if (flag){
                    pearlEdit.setSelection(pearlEdit.getText().length());
                    return;
                }
                flag = true;
                // Also reached after a successful exchange clears the field.
                if (pearlEdit.getText().toString().isEmpty()){
                    submitChange.setEnabled(false);
                    tvShellChangeText.setText("=0贝壳");
                } else {
                    // Text that optInt falls back on yields Integer.MAX_VALUE, which is larger
                    // than any int balance and so always takes the clamp branch.
                    int count = ZqTextUtils.optInt(pearlEdit.getText().toString(), Integer.MAX_VALUE);
                    // Submit stays off for a zero entry or for a balance below one.
                    if (count == 0 || (int)pearlCount == 0){
                        submitChange.setEnabled(false);
                    } else {
                        submitChange.setEnabled(true);
                    }

                    // Example: with a balance of 12.75 and an entry of 20, 20 > 12, so the field,
                    // the label and changeCount all become 12 and a toast reports the limit; an
                    // entry of 5 keeps 5.
                    if (count <= (int)pearlCount){
                        tvShellChangeText.setText("=" + count + "贝壳");
                        changeCount = count;
                        // Rewrites the field with the parsed number, so the shown text always
                        // equals changeCount.
                        pearlEdit.setText(Integer.toString(count));
                    } else {
                        tvShellChangeText.setText("=" + (int) pearlCount + "贝壳");
                        changeCount = (int) pearlCount;
                        pearlEdit.setText(Integer.toString((int) pearlCount));
                        showToast("已超过可兑换最大珍珠积分数");
                    }

                }
                flag = false;
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_submit)
    void onSubmit() {
        // Both format arguments are the entered amount, which the watcher keeps equal to
        // changeCount.
        String message = getString(R.string.shell_change_num,
                Integer.parseInt(pearlEdit.getText().toString()), Integer.parseInt(pearlEdit.getText().toString()));
        new RalvalorAlertDialog.Builder(this)
                .setTitle(getString(R.string.tip))
                .setMessage(message)
                .setPositiveButton(getString(R.string.bind_game_dialog_ok), (dialog, which) -> {
                    dialog.dismiss();
                    // Only the positive button starts the request; the negative one just closes
                    // the dialog.
                    changeShell();
                })
                .setNegativeButton(getString(R.string.bind_game_dialog_cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    private void changeShell() {
        // The request runs on the IO scheduler and its callbacks run on the main thread, and
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        RalvalorNetworkManager.getClientApi().getChangePearlUrl(changeCount).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        showToast("兑换成功");
                        // The shown balance is updated locally from changeCount rather than
                        // fetched again.
                        pearlCount -= changeCount;
                        tvPearlCount.setText("珍珠积分余额：" + new DecimalFormat("0.00").format(pearlCount));
                        // Clearing the field triggers the watcher's empty branch, which resets the
                        // label to zero and disables submit.
                        pearlEdit.setText("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                });
    }
}
