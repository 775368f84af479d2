/*
 * Long-click handler that returns true for every long press, which consumes the event so the
 * view's default long-press handling does not run.
 */
package com.unicom.xiaowo.inner.core.ui;

import android.view.View;

final class ConsumeLongClickListener implements View.OnLongClickListener {
	ConsumeLongClickListener(WebViewActivity activity) {
	}

	@Override
	public final boolean onLongClick(View view) {
		return true;
	}
}
