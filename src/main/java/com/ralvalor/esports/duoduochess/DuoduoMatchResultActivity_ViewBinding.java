/*
 * Binds DuoduoMatchResultActivity's views and click handlers. The constructor looks up each
 * required view in the source view, which is the window's decor view when only the activity is
 * given, and assigns it to the activity's fields. Taps on the exit icon and the back text are
 * routed to onExit through debouncing listeners. unbind clears the fields and listeners, and a
 * second call throws.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class DuoduoMatchResultActivity_ViewBinding implements Unbinder {
	private DuoduoMatchResultActivity target;

	private View ivExitView;
	private View tvBackView;

	@UiThread
	public DuoduoMatchResultActivity_ViewBinding(DuoduoMatchResultActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DuoduoMatchResultActivity_ViewBinding(final DuoduoMatchResultActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with an error that names this description if the id is not in the
		// layout.
		view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onExit'");
		target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
		ivExitView = view;
		// The debouncing listener ignores taps that arrive in rapid succession, so onExit is not
		// called repeatedly by a quick double tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onExit(p0);
			}
		});
		target.rcvResult = Utils.findRequiredViewAsType(source, R.id.rcv_result, "field 'rcvResult'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onExit'");
		target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
		tvBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onExit(p0);
			}
		});
		target.tvScoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'tvScoreTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DuoduoMatchResultActivity target = this.target;
		// The target is nulled first, so calling unbind twice throws here instead of touching
		// cleared fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivExit = null;
		target.rcvResult = null;
		target.tvBack = null;
		target.tvScoreTitle = null;

		// The listeners refer to the activity, so removing them stops the views from keeping it
		// reachable.
		ivExitView.setOnClickListener(null);
		ivExitView = null;
		tvBackView.setOnClickListener(null);
		tvBackView = null;
	}
}
