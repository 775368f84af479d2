/*
 * A full-width, titleless dialog with an animated progress image and an optional message. setText
 * must be called before the first show, because onCreate applies the text only once. Each onStart
 * starts the animation if needed and sizes the window. Detaching stops a running animation and
 * drops it, so the next onStart starts it again.
 */
package com.ralvalor.esports.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvalor.esports.R;

public class ZQProgressDialog extends Dialog {
	private ImageView progressView;
	private TextView textView;

	private String text;
	private AnimationDrawable mAnimationDrawable;

	public ZQProgressDialog(@NonNull Context context) {
		// Uses R.style.ZQDialogStyle for the window's look.
		super(context, R.style.ZQDialogStyle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_progress);
		// A tap outside the dialog cancels it.
		setCanceledOnTouchOutside(true);

		progressView = this.findViewById(R.id.progress);
		textView = this.findViewById(R.id.text);

		// Null or empty text leaves whatever text the layout already holds.
		if (!TextUtils.isEmpty(text)) {
			textView.setText(text);
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Starts the spinner on the first show, and again when the same dialog is shown after a
		// detach dropped it. The progress view's background must be an AnimationDrawable or
		// absent. Any other drawable fails this cast.
		if (null == mAnimationDrawable && null != progressView) {
			mAnimationDrawable = (AnimationDrawable) progressView.getBackground();
			if (null != mAnimationDrawable)
				mAnimationDrawable.start();
		}
		Window window = getWindow();
		if (null == window) {
			return;
		}
		// The window is stretched to the screen width while keeping its current height. On a
		// display 1080 px wide, the dialog is 1080 px wide.
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		window.getDecorView().setPadding(0, 0, 0, 0);
		window.setGravity(Gravity.CENTER);
		DisplayMetrics d = getContext().getResources().getDisplayMetrics();  // 获取屏幕宽、高用
		WindowManager.LayoutParams p = window.getAttributes();
		window.setLayout(d.widthPixels, p.height);
	}

	/**
	 * Returns this so calls can chain, as in new ZQProgressDialog(ctx).setText(msg).show(). After
	 * onCreate has run, a new value no longer reaches the TextView.
	 */
	public ZQProgressDialog setText(String text) {
		this.text = text;
		return this;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The reference is cleared only when the animation was running. A stopped drawable stays
		// held, and onStart then does not start it again.
		if (null != mAnimationDrawable && mAnimationDrawable.isRunning()) {
			mAnimationDrawable.stop();
			mAnimationDrawable = null;
		}
	}
}
