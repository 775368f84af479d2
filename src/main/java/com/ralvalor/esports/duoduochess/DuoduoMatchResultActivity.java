/*
 * Shows the final standings of one battle and, when the caller asks for it, a dialog with the
 * current user's own result. onCreate reads an optional JSON string, the showDialog flag and the
 * battle id. If either the JSON or the id is present, loadResultFromHttp fetches by uniqueId; if
 * neither is, a dialog that cannot be dismissed ends the screen. A successful response fills mList
 * from "users" and loadResultFromJSON attaches the adapter. sum_bo from next_match then picks the
 * adapter type, the score column header, and whether showResultDialog judges by ranking or by
 * promotion.
 */
package com.ralvalor.esports.duoduochess;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.ralvalor.esports.R;
import com.ralvalor.esports.duoduochess.adapter.DuoduoMatchResultListAdapter;
import com.ralvalor.esports.duoduochess.entity.DuoMatchResultInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DuoduoMatchResultActivity extends BaseRalvalorActivity {
	/**
	 * Extra holding a JSON string. If parsing fails, the error is logged and respData stays null.
	 */
	public static final String KEY_RESP_DATA = "respData";
	public static final String KEY_UNIQUE_ID = "uniqueId";

	@BindView(R.id.tv_back)
	TextView tvBack;
	@BindView(R.id.rcv_result)
	RecyclerView rcvResult;

	@BindView(R.id.iv_exit)
	ImageView ivExit;

	@BindView(R.id.tv_score_title)
	TextView tvScoreTitle;

	private DuoduoMatchResultListAdapter mAdapter;
	private List<DuoMatchResultInfo> mList = new ArrayList<>();

	private JSONObject respData;
	private int uniqueId;
	/**
	 * Read from the "showDialog" extra; when false, only the standings list is shown.
	 */
	private boolean showDialog = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duoduo_match_result);
		ButterKnife.bind(this);

		String resp = getIntent().getStringExtra(KEY_RESP_DATA);
		showDialog = getIntent().getBooleanExtra("showDialog", false);
		if (!TextUtils.isEmpty(resp)) {
			try {
				respData = new JSONObject(resp);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		uniqueId = getIntent().getIntExtra(KEY_UNIQUE_ID, 0);

		// The layout manager must be set before loadResultFromJSON attaches the adapter.
		initView();

		if (respData != null) {
			loadResultFromHttp();
		} else if (uniqueId != 0) {
			loadResultFromHttp();
		} else {
			// The dialog can be neither cancelled nor closed by an outside touch, so its confirm
			// button, which finishes the activity, is the only way out.
			RalvalorAlertDialog.Builder errorDialogBuilder = new RalvalorAlertDialog.Builder(this)
					.setTitle("对局信息获取失败")
					.setMessage("数据异常")
					.showNegativeButton(false)
					.setPositiveButton("确认", (dialogInterface, i) -> finish())
					.setCanceledOnTouchOutside(false);
			final Dialog errorDialog = errorDialogBuilder.create();
			errorDialog.setCancelable(false);
			errorDialog.show();
		}
	}

	private void initView() {
		rcvResult.setLayoutManager(new LinearLayoutManager(DuoduoMatchResultActivity.this));
		rcvResult.setItemAnimator(new DefaultItemAnimator());
	}

	@OnClick({R.id.iv_exit, R.id.tv_back})
	public void onExit(View view) {
		finish();
	}

	/**
	 * Builds the adapter over mList, which the caller has already filled. Type 0 is used when
	 * sumBo is 1 or less (including 0 when sum_bo is missing), and type 1 when it is greater. For
	 * example, sum_bo 3 gives type 1.
	 */
	private void loadResultFromJSON(int sumBo) {
		mAdapter = new DuoduoMatchResultListAdapter(DuoduoMatchResultActivity.this);
		mAdapter.setDataSource(this.mList);
		mAdapter.setType(sumBo <= 1 ? 0 : 1);
		rcvResult.setAdapter(mAdapter);
	}

	private void loadResultFromHttp() {
		RalvalorNetworkManager.getClientApi()
				.getDuoDuoMatchResult(uniqueId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(this.bindToLifecycle())
				.subscribe(new ApiSubscriber<JSONObject>() {
					@Override
					public void onNext(JSONObject jsonObject) {
						JSONObject nextMatch = jsonObject.optJSONObject("next_match");
						// The same sumBo decides both the adapter type and the header text; 1 or
						// less selects the promotion-style header.
						int sumBo = nextMatch.optInt("sum_bo");
						// addAll appends, so each successful response adds its users to mList.
						mList.addAll(ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("users"), DuoMatchResultInfo.class));
						loadResultFromJSON(sumBo);
						if (sumBo > 1) {
							tvScoreTitle.setText("积分");
						} else {
							tvScoreTitle.setText("晋级");
						}
						if (showDialog) {
							showResultDialog(mList, nextMatch);
						}
					}

					@Override
					public void onError(Throwable e) {
						RalvalorAlertDialog.Builder errorDialogBuilder = new RalvalorAlertDialog.Builder(DuoduoMatchResultActivity.this)
								.setTitle("对局信息获取失败")
								.setMessage(getErrorMessage(e))
								.showNegativeButton(false)
								.setPositiveButton("确认", (dialogInterface, i) -> DuoduoMatchResultActivity.this.finish())
								.setCanceledOnTouchOutside(false);
						final Dialog errorDialog = errorDialogBuilder.create();
						errorDialog.setCancelable(false);
						errorDialog.show();
					}
				});
	}

	/**
	 * Starts with the fail image and color, which are overwritten only on a success path below.
	 */
	private void showResultDialog(List<DuoMatchResultInfo> mList, JSONObject nextMatch) {
		String nextMatchName = nextMatch.optString("next_match_name");
		Long nextMatchTime = nextMatch.optLong("next_match_time");
		nextMatch.optInt("current_bo");
		int sumBo = nextMatch.optInt("sum_bo");
		int defaultImg = R.drawable.bg_duoduo_match_result_fail;
		int resultColor = R.color.lv_B_title_color;

		if (TextUtils.isEmpty(nextMatchName)) {
			nextMatchName = "N/A";
		}
		String hint2;
		// next_match_time is in seconds and is multiplied by 1000 for Date. A missing value (0
		// from optLong) or any non-positive value shows the N/A placeholder.
		if (nextMatchTime > 0) {
			SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			hint2 = "比赛时间：" + timeFormat.format(new Date(nextMatchTime * 1000));
		} else {
			hint2 = "比赛时间：N/A";
		}
		String result = "";
		String hint1 = "";
		boolean found = false;
		for (DuoMatchResultInfo item : mList) {
			// The current uid is parsed to int and compared with each row; the loop stops at the
			// first match.
			if (item.getUid() == Integer.parseInt(UserDataManager.getUserUid())) {
				found = true;
				// In multi-round mode, rankings 1 to 4 get the success style, so rank 4 succeeds
				// and rank 5 keeps the fail style. When next_match_time is -1, the series is over:
				// hint1 changes and hint2 is cleared.
				if (sumBo > 1) {
					if (nextMatchTime != -1) {
						if (item.getRanking() <= 4) {
							resultColor = R.color.lv_K_Auxiliary_color;
							defaultImg = R.drawable.bg_duoduo_match_result_success;
						}
						result = "本场比赛获得第" + item.getRanking() + "名";
						hint1 = "下场比赛：" + nextMatchName;
					} else {
						if (item.getRanking() <= 4) {
							resultColor = R.color.lv_K_Auxiliary_color;
							defaultImg = R.drawable.bg_duoduo_match_result_success;
						}
						result = "本场比赛获得第" + item.getRanking() + "名";
						hint1 = "比赛已经全部结束了哦";
						hint2 = "";
					}
				} else {
					// In single-round mode, only promoted == 1 counts as success. The failure
					// branch clears hint2, so no time line is shown.
					if (item.getPromoted() == 1) {
						result = "恭喜您，晋级成功";
						hint1 = "下场比赛：" + nextMatchName;
						resultColor = R.color.lv_K_Auxiliary_color;
						defaultImg = R.drawable.bg_duoduo_match_result_success;
					} else {
						result = "很可惜，晋级失败";
						hint1 = "别气馁，下次再接再厉吧";
						hint2 = "";
					}
				}
				break;
			}
		}
		// current user not in the result list: no texts, success style
		if (!found) {
			hint2 = "";
			resultColor = R.color.lv_K_Auxiliary_color;
			defaultImg = R.drawable.bg_duoduo_match_result_success;
		}
		// Both buttons only dismiss the dialog; the standings screen stays open.
		Dialog resultDialog = new DuoduoMatchResultDialog.Builder(this)
				.setImg(defaultImg)
				.setResult(result)
				.setResultColor(resultColor)
				.setHint1(hint1)
				.setHint2(hint2)
				.setCloseButton((dialog, which) -> {
					dialog.dismiss();
				})
				.setSureButton((dialog, which) -> {
					dialog.dismiss();
				})
				.create();
		resultDialog.show();
	}
}
