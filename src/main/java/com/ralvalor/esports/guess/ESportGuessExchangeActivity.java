/*
 * Hosts two web pages in one container and lets tabs switch between them, with a header showing
 * the user's pearl points for the first page. onCreate clears any fragments the manager already
 * holds, creates both WebViewFragment instances, shows the first, fetches the points and decides
 * whether the second tab is offered. The first page can ask the native side to reload the points
 * by sending the "JTN_update_user_rich" action. currentFragment tracks the visible page so tab
 * clicks and the back button act on it, and an ESportGuessJumpEvent from EventBus closes the
 * screen.
 */
package com.ralvalor.esports.guess;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.net.ApiSubscriber;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.event.ESportGuessJumpEvent;
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ESportGuessExchangeActivity extends BaseActivity {
	/**
	 * Index 0 is the page behind tabRalvalor and index 1 the page behind tabCoconut; both are kept
	 * for the activity's whole life.
	 */
	private WebViewFragment[] fragments = new WebViewFragment[2];
	private WebViewFragment currentFragment;

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_pearl_num)
	TextView tvPearlNum;
	@BindView(R.id.tab_ralvalor)
	TextView tabRalvalor;
	@BindView(R.id.tab_coconut)
	TextView tabCoconut;
	@BindView(R.id.iv_help)
	ImageView ivHelp;
	@BindView(R.id.view_hint)
	FrameLayout viewHint;
	@BindView(R.id.tv_hint)
	TextView tvHint;
	@BindView(R.id.iv_close_hint)
	ImageView ivCloseHint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_esport_guess_exchange);
		ButterKnife.bind(this);
		// Removes every fragment the manager already holds, such as ones restored after the
		// activity is recreated, so they do not pile up under the two new instances.
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			getSupportFragmentManager().beginTransaction().remove(fragment).commit();
		}
		// Only the first page gets a script bridge; on "JTN_update_user_rich" it reloads the
		// points, and it returns false for every action.
		fragments[0] = WebViewFragment.newInstance(URLFactory.ESPORT_GUESS_EXCHANGE_PAGE).setONJSToNativeListener(new WebViewFragment.ONJSToNativeListener() {
			@Override
			public boolean onHandleJTNMessage(String actionName, JSONObject params, JSONObject speed) {
				if (actionName.equals("JTN_update_user_rich")) {
					getRich();
				}
				return false;
			}
		});
		fragments[1] = WebViewFragment.newInstance(URLFactory.ESPORT_GUESS_COCONUT_PAGE);
		// The second page is added first and the first page second, and only the first is shown
		// explicitly; commitAllowingStateLoss lets the transaction run even after state has been
		// saved.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.container_view, fragments[1], "ThirdWebViewFragment")
				.add(R.id.container_view, fragments[0], "RalvalorWebViewFragment")
				.show(fragments[0])
				.commitAllowingStateLoss();
		currentFragment = fragments[0];
		tabRalvalor.setSelected(true);

		// Registered in onCreate and removed in onDestroy, so the jump event closes the screen
		// even while it is stopped in the background.
		EventBus.getDefault().register(this);

		getRich();
		// When the global flag is off, the second tab is hidden, leaving the first page as the
		// only reachable one.
		if (RalvalorApplication.GLOBAL.showCoconutMall()) {
			tabCoconut.setVisibility(View.VISIBLE);
		} else {
			tabCoconut.setVisibility(View.GONE);
		}
	}

	private void getRich() {
		RalvalorNetworkManager.getClientApi().getGuessPearlInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new ApiSubscriber<JSONObject>() {
			@Override
			public void onNext(JSONObject o) {
				JSONObject jsonObject = o.optJSONObject("pearl_integral");
				if (jsonObject == null) {
					tvPearlNum.setText("珍珠积分：0.00");
					return;
				}
				// Shows the count with two decimals, so 12.5 becomes 12.50; a missing
				// "pearl_integral" object shows 0.00 instead.
				tvPearlNum.setText("珍珠积分："+ new DecimalFormat("0.00").format(jsonObject.optDouble("cnt")));
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@OnClick(R.id.iv_back)
	public void onClickBack() {
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back goes to the visible page first, and the activity finishes only when goBack returns
		// false.
		if (currentFragment.goBack()) {
			return;
		}
		finish();
	}

	@OnClick(R.id.tab_ralvalor)
	public void onClickTabRalvalor() {
		// A click on the already selected tab is ignored, which avoids a repeated transaction.
		if (tabRalvalor.isSelected()) {
			return;
		}
		tabRalvalor.setSelected(true);
		tabCoconut.setSelected(false);
		getSupportFragmentManager().beginTransaction().hide(fragments[1]).show(fragments[0]).commitAllowingStateLoss();
		currentFragment = fragments[0];
		tvPearlNum.setVisibility(View.VISIBLE);
		ivHelp.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.tab_coconut)
	public void onClickTabThird() {
		if (tabCoconut.isSelected()) {
			return;
		}
		tabRalvalor.setSelected(false);
		tabCoconut.setSelected(true);
		getSupportFragmentManager().beginTransaction().hide(fragments[0]).show(fragments[1]).commitAllowingStateLoss();
		currentFragment = fragments[1];
		// The points line and help icon belong to the first page, so they hide on the second tab
		// and come back on the first.
		tvPearlNum.setVisibility(View.GONE);
		ivHelp.setVisibility(View.GONE);
	}

	@OnClick(R.id.iv_help)
	public void onShowHelp() {
		tvHint.setText(RalvalorApplication.GLOBAL.getPearlIntegralTips());
		viewHint.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.iv_close_hint)
	public void onHideHelp() {
		viewHint.setVisibility(View.GONE);
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventESportGuessJump(ESportGuessJumpEvent event) {
		finish();
	}
}
