/*
 * Shows the user's guess-bean balance and links to the bean record list, the followed-authors
 * screen and a web page of exchange records. The balance is fetched again in every onResume, not
 * once in onCreate, so it updates when the user returns from any of those screens. Clicks reach
 * the handlers through the Butter Knife binding set up in onCreate.
 */
package com.ralvalor.esports.guess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.CountUtil;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.main.IntelligenceFollowAnchorActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.setting.widget.ItemView;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class EsportGuessMoreActivity extends BaseActivity {
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_qidou_num)
	TextView tvQidouNum;
	@BindView(R.id.tv_detail)
	TextView tvDetail;
	@BindView(R.id.item_shop_record)
	ItemView itemShopRecord;
	@BindView(R.id.item_anchor)
	ItemView itemAnchor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setStatusBarLightMode(this, true);
		StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.base_title_bar));
		setContentView(R.layout.activity_esport_guess_more);
		ButterKnife.bind(this);
		initView();

	}

	@Override
	protected void onResume() {
		super.onResume();
		getRich();
	}

	private void initView() {

	}

	// 拉取七豆信息
	private void getRich() {
		RalvalorNetworkManager.getClientApi()
				.getGuessBeanInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(new ApiSubscriber<JSONObject>() {
					@Override
					public void onNext(JSONObject obj) {
						JSONObject info = obj.optJSONObject("guess_bean");
						// Without a guess_bean object the previous balance text is left as it was.
						if (null == info) {
							return;
						}
						// A missing cnt reads as 0, and the count passes through addComma before
						// display.
						tvQidouNum.setText(CountUtil.addComma(String.valueOf(info.optInt("cnt"))));
					}
				});
	}

	@OnClick(R.id.iv_back)
	void onBackClick(View v) {
		finish();
	}

	@OnClick(R.id.tv_detail)
	void onDetailClick(View v) {
		startActivity(new Intent(this, ESportBeanRecordActivity.class));
	}

	@OnClick(R.id.item_anchor)
	void onAnchorClick(View v) {
		startActivity(new Intent(this, IntelligenceFollowAnchorActivity.class));
		// The analytics event is sent after the screen start is requested, once per click.
		UmengDataUtil.report("home_navigation_forecast_more_authors");
	}

	@OnClick(R.id.item_shop_record)
	void onShopRecordClick(View v) {
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", "兑换记录");
		intent.putExtra("url", URLFactory.ESPORT_GUESS_EXCHANGE_RECORD_PAGE);
		intent.putExtra("showShare", false);
		startActivity(intent);
	}
}
