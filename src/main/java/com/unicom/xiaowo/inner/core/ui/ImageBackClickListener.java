/*
 * Back-image click handler that finishes the WebViewActivity it was built with, closing the page.
 */
package com.unicom.xiaowo.inner.core.ui;

import android.view.View;

final class ImageBackClickListener implements View.OnClickListener{
	private WebViewActivity activity;

	ImageBackClickListener(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
