/*
 * Shows a fixed-size popup with a formatted hint text and one button that dismisses it.
 * onCreateDialog inflates and binds the content before init fills the hint, then wraps it in a
 * title-less Dialog. onStart later makes the window background transparent and sizes it to 300 by
 * 265 dp.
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

public class GetGuessBeanDialog extends BaseDialogFragment {


	@BindView(R.id.tv_submit)
	TextView ivSure;
	@BindView(R.id.tv_hint)
	TextView tvHint;

	private View contentView;

	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		// The null check skips the background and sizing when the dialog has no window.
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			WindowManager.LayoutParams attributes = window.getAttributes();
			attributes.width = ScreenUtil.dip2px(300);// window width
			attributes.height = ScreenUtil.dip2px(265);// window height
			window.setAttributes(attributes);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_esport_get_guess_bean, null, false);
		// Binding must come before init, which writes into tvHint.
		ButterKnife.bind(this, contentView);
		init();
		Dialog dialog = new Dialog(getContext());
		// Android requires the title feature to be requested before setContentView, so this order
		// matters.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(contentView);
		return dialog;
	}

	private void init() {
		tvHint.setText(ZqTextUtils.spanFormat(ContextProvider.get().getText(R.string.esport_guess_first_entry)));
	}

	@OnClick(R.id.tv_submit)
	void onCloseClick(View v) {
		dismiss();
	}
}
