/*
 * Shows a fixed message with one button that closes the dialog; EsportGuessBetDialog opens it when
 * the submitted amount exceeds the total. onCreateDialog inflates and binds the layout and fills
 * the hint text, and onStart sizes the window.
 */
package com.ralvalor.esports.guess;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.dialog.BaseDialogFragment;
import com.ralvalor.esports.R;

/**
 * 下注失败 七豆数量不足
 */

public class EsportGuessBetFailDialog extends BaseDialogFragment {
    private View meContentView;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_submit)
    TextView ivSure;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Fixed 270 by 265 dp on a transparent background, set in onStart once the window
            // exists.
            lp.width = ScreenUtil.dip2px(270);
            lp.height = ScreenUtil.dip2px(265);
            window.setAttributes(lp);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        meContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_esport_guess_bet_fail, null, false);
        ButterKnife.bind(this, meContentView);
        init();
        Dialog loginDialog = new Dialog(getContext());
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(meContentView);
        return loginDialog;
    }

    private void init() {
        // The string resource is read as styled text and passed through spanFormat before display.
        tvHint.setText(ZqTextUtils.spanFormat(ContextProvider.get().getText(R.string.esport_guess_bet_fail)));
    }

    @OnClick(R.id.tv_submit)
    void onCloseClick(View v){
        dismiss();
    }
}
