package com.ralvalor.esports.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ralvalor.esports.databinding.DialogLoginBindInviterBinding;
import com.ralvalor.esports.setting.ui.BindInviterActivity;

/**
 * After a login, offers to bind an inviter: the positive button opens the inviter screen, the
 * negative one closes. MainActivity closes it on logout.
 */
public class LoginBindInviterDialog extends Dialog {

    public LoginBindInviterDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogLoginBindInviterBinding binding = DialogLoginBindInviterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.withdrawalDialogNegativeBtn.setOnClickListener(v -> dismiss());
        binding.withdrawalDialogPositiveBtn.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), BindInviterActivity.class));
            dismiss();
        });
    }
}
