/*
 * Contract for a page host, letting WebViewLogic close the page, change its title and pass back
 * result data.
 */
package com.unicom.xiaowo.inner.core.ui;

import org.json.JSONObject;

public interface WebViewCallback {
	void setCallBackData(int sdkCode,String httpCode,String httpMessage,JSONObject jsonObject);
	void refreshTitle(int pageType);
	void closePage();
}
