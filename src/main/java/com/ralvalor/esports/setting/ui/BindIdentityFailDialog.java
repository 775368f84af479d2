/*
 * Dialog that shows a title and a message passed in by the caller; both the close icon and the "go
 * verify" text only dismiss it.
 */
package com.ralvalor.esports.setting.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.ralvalor.esports.databinding.DialogBindIdentityFailBinding;

/**
 * Real-name verification failed: the title and the server's reason; "go verify" closes the dialog
 * so the user can correct the form and try again.
 */
public class BindIdentityFailDialog extends Dialog {
    private final String title;
    private final String message;

    /**
     * Private, so instances come from newInstance; the texts are kept until onCreate binds them.
     */
    private BindIdentityFailDialog(@NonNull Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    public static BindIdentityFailDialog newInstance(Context context, String title, String message) {
        return new BindIdentityFailDialog(context, title, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogBindIdentityFailBinding binding = DialogBindIdentityFailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(title);
        binding.tvMessage.setText(message);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvGoIdentity.setOnClickListener(v -> dismiss());
    }
}
