/*
 * Shows a dialog with a close button and a recharge button; recharge opens QipiaoRechargeActivity
 * and then dismisses. onCreateDialog builds the content, and onStart, which runs once the dialog
 * exists, sizes its window.
 */
package com.ralvalor.esports.ddc;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.ralvalor.esports.databinding.DialogDdcJoinFailBinding;
import com.ralvalor.esports.duoduochess.QipiaoRechargeActivity;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.dialog.BaseDialogFragment;

/**
 * Shown when joining a ddc room fails for want of tickets (API code 600): recharge or close.
 */
public class DdcJoinFailDialog extends BaseDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() holds the dialog built by onCreateDialog by this point; its window may still
        // be null, so it is checked before use.
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background set the dialog's
            // visible shape.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtil.dip2px(300);
            window.setAttributes(attributes);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, because the Dialog created below becomes its container.
        DialogDdcJoinFailBinding binding = DialogDdcJoinFailBinding.inflate(LayoutInflater.from(getContext()));
        binding.dialogClose.setOnClickListener(v -> dismiss());
        binding.tvSubmit.setOnClickListener(v -> {
            // The recharge screen is launched first and the dialog then closes; nothing waits for
            // a result from it.
            startActivity(new Intent(getContext(), QipiaoRechargeActivity.class));
            dismiss();
        });
        Dialog dialog = new Dialog(getContext());
        // With the title feature removed, the inflated content fills the whole dialog window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }
}
