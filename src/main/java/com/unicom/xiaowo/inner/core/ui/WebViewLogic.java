/*
 * Bridge object whose JavascriptInterface methods the page's script can call. Order results arrive
 * either as separate arguments or as one JSON string. Both forms go to reAuthWithOrderType on the
 * AuthControl instance for the SDK type given at construction, together with the stored context.
 * Page-closing and title requests are passed on to the WebViewCallback.
 */
package com.unicom.xiaowo.inner.core.ui;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.unicom.xiaowo.inner.core.auth.AuthControl;
import com.unicom.xiaowo.inner.tools.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewLogic {
	public static final String RESULT_CODE_SUCCESS = "0";
	public static final String RESULT_CODE_FAIL = "1";
	/**
	 * Must be set through setWebViewCallback before the page calls closePage or refreshTitle;
	 * while it is null, those calls throw NullPointerException.
	 */
	private WebViewCallback callback;
	private Context mContext = null;
	private int mSdkType = 1;

	public WebViewLogic(Context context,int mSdkType) {
		super();
		this.mContext = context;
		this.mSdkType = mSdkType;
	}

	@JavascriptInterface
	public void WOSDKJsCallBack(int type, int resCode, String phoneNumber,
			String orderKey) {
		Logger.debug(
				"WebViewLogic",
				"--111call WOSDKJsCallBack start...type = " + type
						+ " , resCode = " + resCode + " , phoneNumber = "
						+ phoneNumber + " , idKey = " + orderKey+",mSdkType="+mSdkType);
		AuthControl.getInstance(mSdkType).reAuthWithOrderType(mContext, type, resCode, phoneNumber,
				orderKey);
	}

	/**
	 * Expects a JSON object with keys type, status, phoneNum and orderid. The status value is
	 * passed on as resCode.
	 */
	@JavascriptInterface
	public void WOSDKJsCallBack(final String info) {
		try {
			JSONObject jsonObj = new JSONObject(info);
			int type = jsonObj.getInt("type");
			int resCode = jsonObj.getInt("status");
			String phoneNumber = jsonObj.getString("phoneNum");
			String orderKey = jsonObj.getString("orderid");
			Logger.debug(
					"WebViewLogic",
					"--222call WOSDKJsCallBack start...type = " + type
							+ " , resCode = " + resCode + " , phoneNumber = "
							+ phoneNumber + " , idKey = " + orderKey+",mSdkType="+mSdkType);
			AuthControl.getInstance(mSdkType).reAuthWithOrderType(mContext, type, resCode,
					phoneNumber, orderKey);
		} catch (JSONException e) {
			Logger.error("WebViewLogic",
					"WOSDKJsCallBack parserJson error " + e.getMessage());
		}
	}

	/**
	 * The integer argument is not read; the call only forwards to the callback.
	 */
	@JavascriptInterface
	public void closePage(final int w){
		callback.closePage();
	}

	@JavascriptInterface
	public void refreshTitle(final int pageType){
		callback.refreshTitle(pageType);
	}

	public void setWebViewCallback(WebViewCallback callback){
		this.callback = callback;
	}
}
