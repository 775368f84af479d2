/*
 * Implements WebViewCallback by acting directly on the WebViewActivity it was given: it closes the
 * activity, records the page type, sets the title text and logs the HTTP message from callback
 * data.
 */
package com.unicom.xiaowo.inner.core.ui;

import android.widget.TextView;

import com.unicom.xiaowo.inner.tools.log.Logger;

import org.json.JSONObject;

final class ActivityWebViewCallback implements WebViewCallback {
	private WebViewActivity activity;

	ActivityWebViewCallback(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void closePage() {
		this.activity.finish();
	}

	@Override
	public final void refreshTitle(int pageType) {
		// The page type is stored before the null check, so the activity keeps the current type
		// even when it has no title view.
		this.activity.pageType = pageType;
		if (this.activity.titleView != null) {
			String str;
			// Types 0 to 3 pick the data-plan order, unsubscribe, activate and query titles in
			// that order; any other value, for example 7, blanks the title.
			switch(pageType) {
				case 0:
					str = "流量订购";
					this.activity.titleView.setText(str);
					return;
				case 1:
					str = "流量退订";
					this.activity.titleView.setText(str);
					return;
				case 2:
					str = "流量激活";
					this.activity.titleView.setText(str);
					return;
				case 3:
					str = "流量查询";
					this.activity.titleView.setText(str);
					return;
				default:
					str = "";
					this.activity.titleView.setText(str);
			}
		}

	}

	@Override
	public final void setCallBackData(int sdkCode, String httpCode, String httpMessage, JSONObject jsonObject) {
		Logger.debug("WebViewActivity", httpMessage);
	}

}
