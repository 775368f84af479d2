/*
 * Shows one task's details and drives its lifecycle: accepting it (optionally with a multiplier
 * card), uploading two screenshots, submitting, giving up, and launching third-party game tasks
 * through a URL scheme. refreshTask is the hub: the accept, submit, give-up and bind flows all end
 * by calling it. Its result replaces taskInfo, which updateTaskInfo and the card loader then
 * render. When a refreshed status differs from the held one, a TaskChangedEvent is posted over
 * EventBus. This activity also subscribes to that event and refreshes on status changes reported
 * by other screens.
 */
package com.ralvalor.esports.task;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.ImageUploader;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.AmountUtil;
import com.ralvalor.esports.common.SelectPictureDialogFragment;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.event.ReturnHomeEvent;
import com.ralvalor.esports.event.TaskChangedEvent;
import com.ralvalor.esports.income.WithdrawalActivity;
import com.ralvalor.esports.mine.entity.MyGame;
import com.ralvalor.esports.mine.ui.BindGameActivity;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.setting.ui.BindInviterActivity;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TaskDetailActivity extends BaseRalvalorActivity {
	/**
	 * Request codes for the bind-inviter and bind-game screens; onActivityResult refreshes the
	 * task when either returns, whatever the result code.
	 */
	private static final int REQUEST_BIND_INVITER = 968;
	private static final int REQUEST_BIND_GAME = 969;
	/**
	 * Intent extra keys: TASK_ID is required (0 closes the screen), and TASK_OBJECT may supply a
	 * TaskInfo to hold until the first fetch finishes.
	 */
	public static final String TASK_ID = "taskId";
	public static final String TASK_OBJECT = "taskObject";
	/**
	 * Request codes passed through selectFromMediaStorage to choose which of the two screenshot
	 * slots an upload fills; they never reach onActivityResult.
	 */
	private static final int REQUEST_UPLOAD_IMAGE_1 = 25;
	private static final int REQUEST_UPLOAD_IMAGE_2 = 26;

	/**
	 * Id of the task shown; 0 means none was supplied. refreshToInProgressTask may switch it to
	 * another task.
	 */
	int taskId = 0;
	/**
	 * Last known task state, replaced by each successful refresh; refreshTask compares its status
	 * with the fetched one to detect a change.
	 */
	TaskInfo taskInfo = null;
	@BindView(R.id.loading_view)
	LoadingView loadingView;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_bonus)
	TextView tvBonus;
	@BindView(R.id.tv_vip_benefit)
	TextView tvVipBenefit;
	@BindView(R.id.fi_logo)
	FrescoImage fiLogo;
	@BindView(R.id.tv_task_desc)
	TextView tvTaskDesc;
	@BindView(R.id.tv_task_intro)
	TextView tvTaskIntro;
	@BindView(R.id.panel_go_to_bind)
	FrameLayout panelGoToBind;
	@BindView(R.id.panel_bind_account)
	RelativeLayout panelBindAccount;
	@BindView(R.id.tv_account)
	TextView tvAccount;
	@BindView(R.id.tv_nickname)
	TextView tvNickname;
	@BindView(R.id.tv_server)
	TextView tvServer;
	@BindView(R.id.btn_change_account)
	TextView btnChangeAccount;
	@BindView(R.id.panel_upload)
	LinearLayout panelUpload;
	@BindView(R.id.tv_screenshot_desc)
	TextView tvScreenShotDesc;
	@BindView(R.id.tv_warning)
	TextView tvWarning;
	@BindView(R.id.tv_give_up)
	TextView tvGiveUp;
	@BindView(R.id.btn_action)
	Button btnAction;
	@BindView(R.id.panel_daily_task)
	LinearLayout panelDailyTask;
	@BindView(R.id.panel_third_task)
	ZQCardView panelThirdTask;
	@BindView(R.id.tv_third_task_progress)
	TextView tvThirdTaskProgress;

	@BindView(R.id.fi_upload_image1)
	FrescoImage fiUploadImage1;
	@BindView(R.id.fi_upload_image2)
	FrescoImage fiUploadImage2;
	/**
	 * The card offer is drawn twice, expanded and collapsed, and one panel of the pair is visible
	 * at a time; the checkboxes and texts in both are kept in sync.
	 */
	@BindView(R.id.panel_card_expand)
	RelativeLayout panelCardExpand;
	@BindView(R.id.panel_card_collapsed)
	RelativeLayout panelCardCollapsed;
	@BindView(R.id.cb_select_collapsed)
	CheckBox cbSelectCollapsed;
	@BindView(R.id.cb_select_expand)
	CheckBox cbSelectExpand;
	@BindView(R.id.tv_card_desc_expand)
	TextView tvCardDescExpand;
	@BindView(R.id.tv_card_desc_collapsed)
	TextView tvCardDescCollapsed;
	@BindView(R.id.tv_card_left_expand)
	TextView tvCardLeftExpand;
	@BindView(R.id.tv_card_left_collapsed)
	TextView tvCardLeftCollapsed;
	@BindView(R.id.iv_card_help)
	ImageView ivCardHelp;

	@BindView(R.id.panel_card_used)
	ZQCardView panelCardUsed;
	@BindView(R.id.tv_use_card_desc)
	TextView tvUseCardDesc;

	/**
	 * Set from the card checkboxes; when true, accept requests send the id of doubleCardInfo as
	 * couponId.
	 */
	private boolean useDoubleCard;
	/**
	 * First card from the card-info response, or null until one is loaded.
	 */
	private JSONObject doubleCardInfo;
	/**
	 * Award taken from the latest TaskChangedEvent with a non-zero, different status; a positive
	 * value switches the completed dialog to its withdrawal variant for third-party game tasks.
	 */
	private int doubleCardAward;
	/**
	 * Upload progress dialog, recreated for each upload and dismissed in onDestroy if one exists.
	 */
	ProgressDialog progressDialog;


	/**
	 * Ignores status 0 and any status equal to the one already held. That equality check drops the
	 * events this activity posts from refreshTask, because refreshTask replaces taskInfo before
	 * posting. The award is stored before refreshing so that a completed dialog opened by that
	 * refresh can show it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(TaskChangedEvent event) {
		if (event.status == 0) {return;}
		if (taskInfo != null && taskInfo.getStatus() == event.status) {return;}
		doubleCardAward = event.doubleCardAward;
		refreshTask();
	}

	/**
	 * A missing id (0) closes the screen before anything is fetched or registered. A passed
	 * TASK_OBJECT becomes the baseline, so if the server's status differs from it, the first
	 * refresh already posts a TaskChangedEvent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_detail);
		ButterKnife.bind(this);
		initView();
		int id = getIntent().getIntExtra(TASK_ID, 0);
		taskInfo = getIntent().getParcelableExtra(TASK_OBJECT);
		taskId = id;
		if (id == 0) {
			showToast("无法获取任务详情，请刷新重试");
			finish();
			return;
		}
		loadingView.showLoading();
		refreshTask();
		EventBus.getDefault().register(this);

	}

	private void initView() {
		// Retrying from the loading view's error state re-runs the same fetch.
		loadingView.setOnReloadingListener(view -> {
			view.showLoading();
			refreshTask();
		});
		tvWarning.setText(getSpannedString(R.string.screenshot_attention));
	}

	/**
	 * Dismisses any upload progress dialog and stops receiving task events.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		EventBus.getDefault().unregister(this);
	}

	public void onExit(View v) {
		finish();
	}

	/**
	 * Both the 'go bind' and 'change account' panels open the bind-game screen with the task's
	 * game and current binding; its return triggers a refresh through REQUEST_BIND_GAME. Only the
	 * analytics event differs between the two panels.
	 */
	@OnClick({R.id.panel_go_to_bind, R.id.panel_bind_account})
	public void onClickBindAccount(View view) {
		Intent intent = new Intent(this, BindGameActivity.class);
		MyGame myGame = new MyGame();
		myGame.setGameInfo(taskInfo.getGameInfo());
		myGame.setBindInfo(taskInfo.getBindAccount());
		intent.putExtra("myGame", myGame);
		startActivityForResult(intent, REQUEST_BIND_GAME);


		switch (view.getId()) {
		case R.id.panel_go_to_bind:
			UmengDataUtil.report("taskdetail_bind");
			break;
		case R.id.panel_bind_account:
			UmengDataUtil.report("taskdetail_bind_change");
			break;
		}
	}

	/**
	 * Each screenshot slot opens the picker with its own request code, which decides the slot the
	 * uploaded URL fills.
	 */
	@OnClick({R.id.fi_upload_image1})
	public void onClickUploadImage1() {
		selectFromMediaStorage(REQUEST_UPLOAD_IMAGE_1);
		UmengDataUtil.report("taskdetail_uploadImage");
	}

	@OnClick({R.id.fi_upload_image2})
	public void onClickUploadImage2() {
		selectFromMediaStorage(REQUEST_UPLOAD_IMAGE_2);
		UmengDataUtil.report("taskdetail_uploadImage");
	}

	@OnClick({R.id.tv_warning})
	public void onClickWarning() {
		WebViewActivity.start(this, "截图样例说明", RalvalorApplication.GLOBAL.getTaskScreenshotsSampleUrl(), false);
		UmengDataUtil.report("taskdetail_viewExample");
	}

	/**
	 * Third-party game tasks skip the status switch: whatever their status, a click goes to
	 * acceptCocosTask, which launches the game if the task is received and accepts it otherwise.
	 * Other tasks are accepted when unaccepted or given up, submitted when in progress, and
	 * ignored in any other status.
	 */
	@OnClick(R.id.btn_action)
	public void onClickAction(View view) {
		if (taskInfo == null) {
			return;
		}
		//拉起H5-CocosCreator的游戏任务
		if (taskInfo.isThirdGameTask()) {
			// With no action URL the task cannot be launched here, so only a toast is shown and
			// nothing is requested.
			if (TextUtils.isEmpty(taskInfo.getActionUrl())) {
				showToast("请使用iOS设备查看该任务哦");
				return;
			}
			acceptCocosTask(taskInfo,true);
			// Double-brace map sized for its two entries, the task id and name.
			UmengDataUtil.report("home_game_dailythirdTask",new HashMap<String,String>(2){{
				put("id",String.valueOf(taskInfo.getId()));
				put("name",taskInfo.getName());
			}});
			return;
		}

		switch (taskInfo.getStatus()) {
		case TaskInfo.STATUS_GIVEUP:
		case TaskInfo.STATUS_UNACCEPTED://领取任务
			acceptTask();
			UmengDataUtil.report("taskdetail_receive");
			break;
		case TaskInfo.STATUS_IN_PROGRESS:// 提交任务
			submitTask();
			UmengDataUtil.report("taskdetail_submit");
			break;
		default:
			break;
		}
	}

	/**
	 * After confirmation the server is asked to give up the task, and the screen refreshes on
	 * success. The dialog closes at once without waiting for the response.
	 */
	@OnClick(R.id.tv_give_up)
	public void onClickGiveUp() {
		new RalvalorAlertDialog.Builder(this)
				.setTitle("确定放弃任务吗？")
				.setMessage("放弃任务将重新回到任务列表，您可以重新领取")
				.showNegativeButton(true)
				.setPositiveButton("确定", (dialog, which) -> {
					RalvalorNetworkManager.getClientApi().giveUpTask(taskId)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.compose(bindToLifecycle())
							.subscribe(new ApiSubscriber<JSONObject>() {
								@Override
								public void onNext(JSONObject jsonObject) {
									refreshTask();
								}
							});

					dialog.dismiss();
				}).setNegativeButton("取消", (dialog, which) -> {
					dialog.dismiss();
				}).create().show();
		UmengDataUtil.report("taskdetail_giveup");
	}

	/**
	 * Keeps both checkboxes equal. setChecked only notifies when the value changes, so the
	 * mirrored call does not recurse, and useDoubleCard ends up with the clicked state.
	 */
	@OnCheckedChanged({R.id.cb_select_collapsed, R.id.cb_select_expand})
	public void onCheckSelectCard(CompoundButton checkbox, boolean checked) {
		cbSelectCollapsed.setChecked(checked);
		cbSelectExpand.setChecked(checked);
		useDoubleCard = checked;
	}

	/**
	 * Tapping either card panel swaps it for the other one.
	 */
	@OnClick(R.id.panel_card_collapsed)
	public void onClickExpand() {
		panelCardExpand.setVisibility(View.VISIBLE);
		panelCardCollapsed.setVisibility(View.GONE);
	}

	@OnClick(R.id.panel_card_expand)
	public void onClickCollapse() {
		panelCardExpand.setVisibility(View.GONE);
		panelCardCollapsed.setVisibility(View.VISIBLE);
	}

	/**
	 * Renders taskInfo in three steps: the texts, then one of two layouts (third-party game task
	 * or daily screenshot task), then the action button by status. Visibility, clickability and
	 * placeholders are set in every branch because the same views are reused when a refresh
	 * changes the status.
	 */
	private void updateTaskInfo() {
		if (taskInfo == null) {
			return;
		}

		fiLogo.setImageURI(taskInfo.getIcon());
		tvTitle.setText(taskInfo.getName());
		tvBonus.setText(String.format("任务奖励：%s", taskInfo.getBenefitIntro()));
		tvVipBenefit.setText(TextUtils.isEmpty(taskInfo.getVipBenefit()) ? "" : String.format("（%s）", taskInfo.getVipBenefit()));
		tvTaskDesc.setText(String.format("任务描述：%s", taskInfo.getTaskDesc()));
		tvTaskIntro.setText(String.format("说明：%s", taskInfo.getTaskIntro()));
		tvScreenShotDesc.setText(String.format("截图要求：%s", taskInfo.getScreenshotDesc()));

		if (taskInfo.isThirdGameTask()) {
			tvTaskIntro.setVisibility(View.VISIBLE);
			panelDailyTask.setVisibility(View.GONE);
			// The progress card appears only once the task is received; give-up is offered only
			// while the task is in progress.
			panelThirdTask.setVisibility(taskInfo.isReceived() ? View.VISIBLE : View.GONE);
			tvGiveUp.setVisibility(taskInfo.getStatus() == TaskInfo.STATUS_IN_PROGRESS ? View.VISIBLE : View.GONE);
			StringBuilder stringBuilder = new StringBuilder();
			// Joins the condition records as bullet lines, putting a newline before each record
			// whose index is above 0; records A and B give "•  A\n•  B".
			for (TaskInfo.ConditionRecord record : taskInfo.getUserTaskConditionRecord()) {
				if (taskInfo.getUserTaskConditionRecord().indexOf(record) > 0) {
					stringBuilder.append("\n");
				}
				stringBuilder.append("•  ")
						.append(record.getIntro());
			}
			tvThirdTaskProgress.setText(stringBuilder);
		} else {
			panelDailyTask.setVisibility(View.VISIBLE);
			panelThirdTask.setVisibility(View.GONE);
			// Received daily task: the screenshot slots replace the binding panels.
			if (taskInfo.isReceived()) {
				panelUpload.setVisibility(View.VISIBLE);
				panelBindAccount.setVisibility(View.GONE);
				panelGoToBind.setVisibility(View.GONE);
				tvGiveUp.setVisibility(taskInfo.getStatus() == TaskInfo.STATUS_IN_PROGRESS ? View.VISIBLE : View.GONE);
				// The uploaded-image list must hold at least two entries, one per slot.
				fiUploadImage1.setImageURI(taskInfo.getUploadedImages().get(0));
				fiUploadImage2.setImageURI(taskInfo.getUploadedImages().get(1));
				// Screenshots can be changed only while the task is in progress; otherwise the
				// slots are not clickable and show the empty placeholder instead of the add icon.
				boolean canModify = taskInfo.getStatus() == TaskInfo.STATUS_IN_PROGRESS;
				int placeHolderId = canModify ? R.drawable.img_add_upload : R.drawable.img_empty_uploaded;
				fiUploadImage1.setClickable(canModify);
				fiUploadImage2.setClickable(canModify);
				fiUploadImage1.getHierarchy().setPlaceholderImage(placeHolderId);
				fiUploadImage2.getHierarchy().setPlaceholderImage(placeHolderId);
			} else {// 未领取
				// Unreceived daily task: the action button is enabled only when a game account is
				// bound, and the panel for binding one is shown otherwise.
				boolean hasBindAccount = taskInfo.getBindAccount() != null;
					if (hasBindAccount) {
					tvAccount.setText(getString(R.string.bind_account, taskInfo.getBindAccount().getAccount()));
					tvNickname.setText(getString(R.string.bind_nickname, taskInfo.getBindAccount().getNickName()));
					tvServer.setText(getString(R.string.bind_server, taskInfo.getBindAccount().getZone()));
				}
					btnAction.setEnabled(hasBindAccount);
					panelBindAccount.setVisibility(hasBindAccount ? View.VISIBLE : View.GONE);
					panelGoToBind.setVisibility(hasBindAccount ? View.GONE : View.VISIBLE);
					panelUpload.setVisibility(View.GONE);
					tvGiveUp.setVisibility(View.GONE);
				}
			}

			btnAction.setVisibility(View.VISIBLE);
			// Button look per status. For review, failed and finished, the button is clickable
			// only for third-party game tasks, whose clicks go to acceptCocosTask.
			switch (taskInfo.getStatus()) {
				case TaskInfo.STATUS_EXPIRED:// 已过期
				btnAction.setText("已过期");
				btnAction.setClickable(false);
				btnAction.setTextColor(ContextCompat.getColor(this, R.color.lv_G_pure_white));
				btnAction.setBackgroundResource(R.drawable.btn_round_orange);
				break;
			case TaskInfo.STATUS_GIVEUP:
			case TaskInfo.STATUS_UNACCEPTED://未领取,领取任务
				btnAction.setText("领取任务");
				btnAction.setClickable(true);
				btnAction.setTextColor(ContextCompat.getColor(this, R.color.lv_B_title_color));
				btnAction.setBackgroundResource(R.drawable.bg_button);
				break;
			case TaskInfo.STATUS_IN_PROGRESS://已领取,提交任务
				btnAction.setText(taskInfo.isThirdGameTask()?"去完成":"提交任务");
				btnAction.setClickable(true);
				btnAction.setTextColor(ContextCompat.getColor(this, R.color.lv_G_pure_white));
				btnAction.setBackgroundResource(R.drawable.btn_round_light_orange);
				break;
			case TaskInfo.STATUS_REVIEW://审核中
				btnAction.setText("审核中");
				btnAction.setClickable(taskInfo.isThirdGameTask());
				btnAction.setTextColor(ContextCompat.getColor(this, R.color.lv_G_pure_white));
				btnAction.setBackgroundResource(R.drawable.btn_round_light_orange);
				break;
			case TaskInfo.STATUS_FAILED://失败
				btnAction.setText("审核失败");
				btnAction.setClickable(taskInfo.isThirdGameTask());
				btnAction.setTextColor(ContextCompat.getColor(this, R.color.lv_G_pure_white));
				btnAction.setBackgroundResource(R.drawable.btn_round_orange);
				break;
			case TaskInfo.STATUS_FINISHED://成功
				btnAction.setText("审核通过");
				btnAction.setClickable(taskInfo.isThirdGameTask());
				btnAction.setTextColor(ContextCompat.getColor(this, R.color.lv_G_pure_white));
				btnAction.setBackgroundResource(R.drawable.btn_round_green);
				break;
			default:
				break;
		}
	}

	/**
	 * Shows the multiplier-card offer for an unreceived task. A task whose allow value is 0 hides
	 * both card panels and makes no request. Otherwise the card list is fetched: an empty list
	 * hides the panels, and a non-empty one fills both panels and shows the expanded one.
	 */
	private void loadDoubleCardMessage() {
		if (taskInfo.getAllowDoubleCard() == 0) {
			panelCardCollapsed.setVisibility(View.GONE);
			panelCardExpand.setVisibility(View.GONE);
			return;
		}
		RalvalorNetworkManager.getClientApi().getDoubleCardInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(new ApiSubscriber<JSONObject>() {
					@Override
					public void onError(Throwable e) {
						showToast("翻倍卡信息获取异常，请重新打开页面(" + getErrorMessage(e) + ")");
					}

					@Override
					public void onNext(JSONObject jsonObject) {
						List<JSONObject> cards = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), JSONObject.class);
						if (cards.isEmpty()) {
							panelCardCollapsed.setVisibility(View.GONE);
							panelCardExpand.setVisibility(View.GONE);
						} else {
							doubleCardInfo = cards.get(0);
							// Clearing the checkboxes fires onCheckSelectCard if they were
							// checked, which resets useDoubleCard, so each load starts with no
							// card selected.
							cbSelectCollapsed.setChecked(false);
							cbSelectExpand.setChecked(false);
							// With "times" 2 the text reads "使用任务2倍收益卡*1"; the same text goes to
							// both panels.
							String content = String.format(Locale.getDefault(), "使用任务%d倍收益卡*1", doubleCardInfo.optInt("times"));
							tvCardDescCollapsed.setText(content);
							tvCardDescExpand.setText(content);
							ivCardHelp.setOnClickListener(v -> {
								// The help dialog's title uses "name", falling back to "title"
								// when that key is absent.
								new RalvalorAlertDialog.Builder(TaskDetailActivity.this)
										.setTitle(doubleCardInfo.optString("name", doubleCardInfo.optString("title")))
										.setMessage(doubleCardInfo.optString("intro"))
										.setRoundButton(true)
										.setPositiveButton("知道了", (dialog, which) -> {
											dialog.dismiss();
										}).create().show();
							});

							// The number of cards left comes from the response's "cnt", not from
							// the list size.
							String text = getString(R.string.card_left_text, jsonObject.optInt("cnt"));
							tvCardLeftCollapsed.setText(text);
							tvCardLeftExpand.setText(text);
							panelCardExpand.setVisibility(View.VISIBLE);
							panelCardCollapsed.setVisibility(View.GONE);
						}
					}
				});
	}

	/**
	 * Fetches the task by taskId and makes it the held taskInfo. If the status differs from a
	 * previously held task, the new task is stored first and then broadcast, so this activity's
	 * own onEvent sees an equal status and does not refresh again. A move into review or finished
	 * also opens the completed dialog. On a first load without TASK_OBJECT nothing is posted.
	 */
	public void refreshTask() {
		RalvalorNetworkManager.getClientApi().getTaskDetail(taskId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(new ApiSubscriber<TaskInfo>() {
					@Override
					public void onError(Throwable e) {
						// The loading view switches to its error state, whose retry calls this
						// method again.
						e.printStackTrace();
						loadingView.showError(e);
						showToast(getErrorMessage(e));
					}

					@Override
					public void onNext(TaskInfo taskInfo) {
						if (TaskDetailActivity.this.taskInfo != null) {
							if (TaskDetailActivity.this.taskInfo.getStatus() != taskInfo.getStatus()) {
								TaskDetailActivity.this.taskInfo = taskInfo;
								// 状态改变后通知其他页面
								TaskChangedEvent taskChangedEvent = new TaskChangedEvent();
								taskChangedEvent.taskId = taskInfo.getId();
								taskChangedEvent.status = taskInfo.getStatus();
								EventBus.getDefault().post(taskChangedEvent);
								if (taskInfo.getStatus() == TaskInfo.STATUS_REVIEW || taskInfo.getStatus() == TaskInfo.STATUS_FINISHED) {
									showTaskCompletedDialog();
								}
							}
						}
						TaskDetailActivity.this.taskInfo = taskInfo;
						updateTaskInfo();
						// Unreceived tasks offer a card to use; received ones hide the offer and
						// show the card already applied, if the task reports one.
						if (!TaskDetailActivity.this.taskInfo.isReceived()) {
							loadDoubleCardMessage();
							panelCardUsed.setVisibility(View.GONE);
						} else {
							panelCardCollapsed.setVisibility(View.GONE);
							panelCardExpand.setVisibility(View.GONE);
							tvUseCardDesc.setText(TaskDetailActivity.this.taskInfo.getDoubleCardInfo());
							panelCardUsed.setVisibility(TextUtils.isEmpty(TaskDetailActivity.this.taskInfo.getDoubleCardInfo()) ? View.GONE : View.VISIBLE);
						}
						loadingView.cancelLoading();
					}
				});
	}

	/**
	 * Used when acceptance fails because another task is in progress. It fetches that task and
	 * switches this screen to it, unless it is a platform task, in which case the screen closes.
	 * taskInfo is set to the fetched object before refreshing, so the refresh compares against the
	 * new task and posts no event unless its status changed between the two fetches.
	 */
	private void refreshToInProgressTask() {
		loadingView.showLoading();
		RalvalorNetworkManager.getClientApi().getHomeInProgressTask()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(new ApiSubscriber<TaskInfo>() {


					@Override
					public void onError(Throwable e) {
						showToast(getErrorMessage(e));
						loadingView.showError(e);
					}

					@Override
					public void onNext(TaskInfo taskInfo) {
						if (taskInfo.isPlatformTask()) {
							finish();
							return;
						}
						taskId = taskInfo.getId();
						TaskDetailActivity.this.taskInfo = taskInfo;
						refreshTask();
					}
				});
	}

	/**
	 * Handles the action for third-party game tasks. A received task is launched at once through
	 * its action URL. Otherwise, when showNoticeDialog is true and the user has not opted out for
	 * this task, a notice dialog is shown whose confirm calls back here with false. Without that
	 * dialog the task is accepted, then launched and refreshed on success.
	 */
	private void acceptCocosTask(TaskInfo taskInfo,final boolean showNoticeDialog) {
		if (TextUtils.isEmpty(taskInfo.getActionUrl())) {
			showToast("请使用iOS设备查看该任务哦");
			return;
		}
		if (taskInfo.isReceived()) {
			//拉起H5-Cocos游戏，播放游戏
			CocosGameTaskManager.startGamePlayTask(taskInfo);
			AppSchemes.handleUrlScheme(TaskDetailActivity.this, taskInfo.getActionUrl());
			UmengDataUtil.report("home_game_dailythirdTask_load");
			return;
		}
		if(showNoticeDialog){
			//本地存储是否选择不再显示弹窗
			boolean showTaskNoticeDialog = false;
			// Opt-outs are stored per user as ids, each followed by ';', for example "12;34;".
			// Prefixing ';' to both sides makes the match exact: searching ";112;" for ";12;"
			// finds nothing.
			String notShowIds = UserDataManager.getUserPref().getString("notShowIds", "");
			String id = String.valueOf(taskInfo.getId()) + ";";
			if (!(";" + notShowIds).contains(";" + id)) {
				showTaskNoticeDialog = true;
			}
			if (showTaskNoticeDialog) {
				//弹出拉起游戏弹窗
				Dialog playTaskNoticeDialog = new Dialog(TaskDetailActivity.this);
				playTaskNoticeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				playTaskNoticeDialog.setContentView(R.layout.dialog_accept_cocos_game_task);
				CheckBox cbNeverShow = playTaskNoticeDialog.findViewById(R.id.cb_never_show);
				cbNeverShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
					// Each toggle rebuilds the list from the snapshot read when the dialog opened,
					// so checking stores the snapshot plus this id and unchecking stores the
					// snapshot without it.
					String notShows = isChecked ? notShowIds + id : removeNotShowId(notShowIds, id);
					UserDataManager.getUserPref().put("notShowIds", notShows);
				});
				playTaskNoticeDialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
					playTaskNoticeDialog.dismiss();
					// Cancelling removes the opt-out again, so a 'never show' tick persists only
					// if the dialog is not left through cancel.
					UserDataManager.getUserPref().put("notShowIds", removeNotShowId(notShowIds, id));
				});
				playTaskNoticeDialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
					// Re-enters with false to skip the notice and go straight to the accept
					// request.
					acceptCocosTask(taskInfo,false);
					playTaskNoticeDialog.dismiss();
					UmengDataUtil.report("home_game_dailythirdTask_play");
				});
				playTaskNoticeDialog.show();
				return;
			}
		}
		Map<String, Object> params = new HashMap<>();
		// Adds the selected card's id as couponId.
		if (useDoubleCard) {
			params.put("couponId", doubleCardInfo.optInt("id"));
		}
		RalvalorNetworkManager.getClientApi().acceptTask(taskInfo.getId(), params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(new ApiSubscriber<JSONObject>() {
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						// Two known error codes open a guided dialog instead of the toast: 20006
						// leads to binding an inviter, and 20014 leads to the task already in
						// progress.
						if (e instanceof ApiException) {
							ApiException apiException = (ApiException) e;
							if (apiException.code == 20006) {// 未绑定邀请人
								showBindInviterDialog();
								return;
							}
							if (apiException.code == 20014) {// 有进行中的任务
								showAlreadyInProgressDialog();
								return;
							}
						}
						showToast(getErrorMessage(e));
					}

					@Override
					public void onNext(JSONObject jsonObject) {
						showToast("领取成功");
						//拉起H5-Cocos游戏，播放游戏
						CocosGameTaskManager.startGamePlayTask(taskInfo);
						AppSchemes.handleUrlScheme(TaskDetailActivity.this, taskInfo.getActionUrl());
						refreshTask();
						UmengDataUtil.report("home_game_dailythirdTask_load");
					}
				});
	}

	/**
	 * Removes every occurrence of id, which ends in ';', from the ';'-terminated list. For ids
	 * "12;34;" and id "34;", ";12;34;" becomes ";12;", and dropping the added first character
	 * gives "12;". An absent id leaves the list unchanged.
	 */
	private static String removeNotShowId(String ids, String id) {
		return (";" + ids).replace(";" + id, ";").substring(1);
	}

	/**
	 * Accepts a daily task, sending the selected card as couponId, and refreshes on success. The
	 * inviter and in-progress codes are handled as in acceptCocosTask, and code 20012 also opens
	 * the bind-game dialog.
	 */
	private void acceptTask() {
		Map<String, Object> params = new HashMap<>();
		if (useDoubleCard) {
			params.put("couponId", doubleCardInfo.optInt("id"));
		}
		RalvalorNetworkManager.getClientApi().acceptTask(taskInfo.getId(), params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(new ApiSubscriber<JSONObject>() {
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						if (e instanceof ApiException) {
							ApiException apiException = (ApiException) e;
							if (apiException.code == 20006) {// 未绑定邀请人
								showBindInviterDialog();
								return;
							}
							if (apiException.code == 20012) {// 未绑定游戏
								showBindGameDialog();
								return;
							}
							if (apiException.code == 20014) {// 有进行中的任务
								showAlreadyInProgressDialog();
								return;
							}
						}
						showToast(getErrorMessage(e));
					}

					@Override
					public void onNext(JSONObject jsonObject) {
						showToast("领取成功");
						refreshTask();
					}
				});
	}

	/**
	 * Needs at least one screenshot. Both slots are sent as one comma-joined string in slot order;
	 * an empty entry fails URL parsing and stays empty, so a missing first image gives a string
	 * like ",/s/2.png".
	 */
	private void submitTask() {
		List<String> list = taskInfo.getUploadedImages();
		if (TextUtils.isEmpty(list.get(0)) && TextUtils.isEmpty(list.get(1))) {
			showToast("请先上传截图");
			return;
		}
		String image1 = list.get(0);
		String image2 = list.get(1);
		// Sends only the path part of each URL, for example "/s/1.png". Each is parsed on its
		// own, and one that fails to parse is kept as it is.
		try {
			image1 = new URL(list.get(0)).getPath();
		} catch (Exception e) {}
		try {
			image2 = new URL(list.get(1)).getPath();
		} catch (Exception e) {}

		String urls = image1 + "," + image2;

		RalvalorNetworkManager.getClientApi().submitTask(taskId, urls)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(new ApiSubscriber<JSONObject>() {
					@Override
					public void onError(Throwable e) {
						showToast(getErrorMessage(e));
					}

					@Override
					public void onNext(JSONObject jsonObject) {
						// The caller gets RESULT_OK with the task id and status 2, and the same
						// pair is posted as a TaskChangedEvent. This activity receives that event
						// too, and its onEvent refreshes again unless the held status already
						// equals 2.
						showToast("提交成功");
						refreshTask();
						Intent intent = new Intent();
						intent.putExtra("taskId", taskId);
						intent.putExtra("status", 2);
						setResult(RESULT_OK, intent);
						TaskChangedEvent taskChangedEvent = new TaskChangedEvent();
						taskChangedEvent.taskId = taskId;
						taskChangedEvent.status = 2;
						EventBus.getDefault().post(taskChangedEvent);
					}
				});
	}

	/**
	 * Either bind flow may change what the task needs, so returning from either triggers a refresh
	 * whatever the result code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_BIND_INVITER || requestCode == REQUEST_BIND_GAME) {
			refreshTask();
		}
	}

	/**
	 * Shown when a refresh moves the task into review or finished. By default, confirm posts
	 * ReturnHomeEvent and closes this screen. For a third-party game task with a positive
	 * doubleCardAward, the text names the award and confirm is rebound to open withdrawal instead.
	 */
	private void showTaskCompletedDialog() {
		Dialog dialog = new Dialog(TaskDetailActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_task_finish_notice);
		dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
			EventBus.getDefault().post(new ReturnHomeEvent());
			dialog.dismiss();
			finish();
		});
		dialog.findViewById(R.id.ib_close).setOnClickListener(v -> {
			dialog.dismiss();
		});

		if (taskInfo.isThirdGameTask()) {// 渠道任务
			if (doubleCardAward > 0) {
				String result = "太棒了！当前任务已完成，收益卡加倍成功，获得奖励" + AmountUtil.getAmountIntegerString(doubleCardAward) + "元，可直接提现哦～";
				((TextView) dialog.findViewById(R.id.tv_title)).setText(result);
				dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
					Intent intent = new Intent(TaskDetailActivity.this, WithdrawalActivity.class);
					intent.putExtra("isFromHomeTask", true);
					startActivity(intent);
					dialog.dismiss();
					finish();
				});
				((TextView) dialog.findViewById(R.id.btn_confirm)).setText("去提现");
				((TextView) dialog.findViewById(R.id.tv_watch_other)).setText("");
			} else {
				((TextView) dialog.findViewById(R.id.tv_title)).setText("当前任务已完成");
			}

		} else {// 自营任务
			((TextView) dialog.findViewById(R.id.tv_title)).setText("当前任务提交审核成功");
		}
		// Transparent window background, so only the layout's own drawing shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
	}

	/**
	 * Offered when acceptance fails with 20006; returning from the inviter screen refreshes the
	 * task through onActivityResult.
	 */
	private void showBindInviterDialog() {
		new RalvalorAlertDialog.Builder(this)
				.setTitle("领取任务前，需绑定邀请人")
				.showNegativeButton(true)
				.setPositiveButton("去绑定", (dialog, which) -> {
					Intent intent = new Intent(TaskDetailActivity.this, BindInviterActivity.class);
					startActivityForResult(intent, REQUEST_BIND_INVITER);
					dialog.dismiss();
					UmengDataUtil.report("taskdetail_receive_bind");
				}).create().show();
	}

	/**
	 * Offered when acceptTask fails with 20012; it builds the same bind-game intent as
	 * onClickBindAccount.
	 */
	private void showBindGameDialog() {
		new RalvalorAlertDialog.Builder(this)
				.setTitle("领取任务前，需绑定游戏")
				.showNegativeButton(true)
				.setPositiveButton("去绑定", (dialog, which) -> {
					Intent intent = new Intent(TaskDetailActivity.this, BindGameActivity.class);
					MyGame myGame = new MyGame();
					myGame.setGameInfo(taskInfo.getGameInfo());
					myGame.setBindInfo(taskInfo.getBindAccount());
					intent.putExtra("myGame", myGame);
					startActivityForResult(intent, REQUEST_BIND_GAME);
					dialog.dismiss();
				}).create().show();
	}

	/**
	 * Offered when acceptance fails with 20014; confirming switches this screen to the task
	 * already in progress.
	 */
	private void showAlreadyInProgressDialog() {
		new RalvalorAlertDialog.Builder(this)
				.setMessage("当前有任务正在进行中，请先提交后再领取新任务")
				.showNegativeButton(true)
				.setPositiveButton("前往提交", (dialog, which) -> {
					refreshToInProgressTask();
					dialog.dismiss();
					UmengDataUtil.report("taskdetail_receive_submit");
				}).setNegativeButton("取消", (dialog, which) -> {
					dialog.dismiss();
				}).create().show();
	}


	/**
	 * Lets the user pick a picture and uploads it with the "screenshot" prefix. The returned URL
	 * goes to the slot chosen by requestCode: that FrescoImage shows it, and the matching entry of
	 * taskInfo's uploaded-image list is overwritten for submitTask to send later. Any other
	 * request code uploads but stores nothing.
	 */
	private void selectFromMediaStorage(int requestCode) {
		SelectPictureDialogFragment.newInstance(0)
				.setOnTakePictureListener((dialog, path) -> {
					ImageUploader.newInstance(path, URLFactory.IMAGE_UPLOAD)
							.putReqeustParams("prefix", "screenshot")
							.setUploadLimitSize(10 * 1024 * 1024)// 限制图片上传大小为10MB
							.start(new ImageUploader.ImageUploadListener() {
								@Override
								public void onStart() {
									// A new progress dialog for each upload, not cancelable, so
									// the user waits for success or error.
									progressDialog = new ProgressDialog(TaskDetailActivity.this);
									progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
									progressDialog.setTitle("正在上传图片");
									progressDialog.setMax(100);
									StringBuilder progressMessage = new StringBuilder();
									for (int i = 0; i < 30; i++) {
										progressMessage.append(" ");
									}
									progressDialog.setMessage(String.valueOf(progressMessage));
									progressDialog.setCancelable(false);
									progressDialog.show();
								}

								@Override
								public void onProgress(long currentSize, long totalSize) {
									if (progressDialog != null) {
										// Percent done: 512000 of 2048000 bytes gives 25.
										// Multiplying before dividing keeps the integer result
										// from collapsing to 0.
										progressDialog.setProgress((int) (currentSize * 100 / totalSize));
									}
								}

								@Override
								public void onError(Throwable e) {
									if (progressDialog != null) {
										progressDialog.dismiss();
									}
									showToast(getErrorMessage(e));
								}

								@Override
								public void onNext(String url) {
									if (progressDialog != null) {
										progressDialog.dismiss();
									}
									switch (requestCode) {
									case REQUEST_UPLOAD_IMAGE_1:
										fiUploadImage1.setImageURI(url);
										taskInfo.getUploadedImages().set(0, url);
										break;
									case REQUEST_UPLOAD_IMAGE_2:
										fiUploadImage2.setImageURI(url);
										taskInfo.getUploadedImages().set(1, url);
										break;
									default:
										break;
									}
								}
							});
					// The picker closes once the upload has been started; progress then shows in
					// the upload's own dialog.
					dialog.dismiss();
				})
				.show(getSupportFragmentManager());
	}
}
