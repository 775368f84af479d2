/*
 * Routes commands sent from pages inside a RalvalorWebView to native Android actions, and sends
 * some answers back to the page. onHandleJSProtocol switches on the command string and reads
 * parameters from req. Each command then opens an activity, shows a dialog, shares, or answers at
 * once through webView.toJs. Some commands answer later: picture uploads answer from the uploader
 * callbacks, alerts answer when a button is clicked, and the recharge result comes back through
 * onActivityResult under REQUEST_PAY_BEIKE. Alert and can-open-url replies both carry the page
 * token as sid and the bound mobile value.
 */
package com.ralvalor.esports;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.ApplicationUtil;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.ImageUploader;
import com.teltaria.framework.common.ShareHelper;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.RalvalorWebView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvalor.esports.common.SelectPictureDialogFragment;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.duoduochess.DuoduoFushiRoomActivity;
import com.ralvalor.esports.duoduochess.QipiaoRechargeActivity;
import com.ralvalor.esports.event.ReturnHomeEvent;
import com.ralvalor.esports.live.LiveRoomOpenHelper;
import com.ralvalor.esports.login.LoginActivity;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.MainActivity;
import com.ralvalor.esports.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppJSProtocolHandler extends RalvalorWebView.JSProtocolHandler {

    /**
     * Public request code; when a result with this code arrives, onActivityResult reloads the
     * page's original URL whatever the result code is.
     */
    public static final int REQUEST_CODE_LOGIN = 1101;

    /**
     * Request code the recharge dialog passes to startActivityForResult; only a RESULT_OK reply
     * with this code forwards the shell count to the page.
     */
    private static final int REQUEST_PAY_BEIKE = 2102; // 支付贝壳

    @Override
    protected boolean onHandleJSProtocol(final RalvalorWebView webView, String JSCMD, JSONObject wrapper, JSONObject req) throws JSONException {
        // Cases read req mostly with opt getters, so a missing string becomes empty and a missing
        // number uses its default, which is 0 unless one is given; any command not listed reaches
        // default and returns false to report it as unhandled.
        switch (JSCMD) {
            case "JTN_openweb": // 在APP内打开WebViewActivity
                String webURL = req.optString("url");
                String title = req.optString("title");
                // Passed on as true unless the page explicitly sends false.
                boolean showShare = req.optBoolean("showShare", true);
                Intent webIntent = new Intent(webView.getContext(), WebViewActivity.class);
                webIntent.putExtra("title", title);
                webIntent.putExtra("url", webURL);
                webIntent.putExtra("showShare", showShare);
                webView.getContext().startActivity(webIntent);

                return true;
            case "JTN_browser_openweb": // 在手机浏览器中打开网页
                Uri uri = Uri.parse(req.optString("url"));
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                // If no installed app can handle ACTION_VIEW for this URI, the exception is
                // swallowed and the command is still reported as handled.
                try {
                    webView.getContext().startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    // no browser available
                }
                return true;
            case "JTN_share": //分享
            case "JTN_share_to":
                JSONObject shareContent = req.optJSONObject("share_content");
                String shareUrl = shareContent.optString("url");
                // share_platform defaults to -1 when absent, which matches none of the numbered
                // codes below and so ends in the default share dialog.
                int platform = req.optInt("share_platform", -1);
                // 6: 复制链接
                if (platform == 6) {
                    // Copying runs before the Activity check, so code 6 works from any Context and
                    // needs only the url field.
                    ClipboardManager clipboardManager = (ClipboardManager) webView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(shareUrl);
                    Toast.makeText(webView.getContext(), "已复制到剪切板", Toast.LENGTH_SHORT).show();
                    return true;
                }
                // The share targets and the share dialog below need an Activity; from any other
                // Context the command is dropped but still reported as handled.
                if (!(webView.getContext() instanceof Activity)) {
                    return true;
                }
                String shareTitle = shareContent.optString("title");
                String shareDesc = shareContent.optString("content");
                // An empty or missing title or content is replaced by the default string
                // resources.
                if (TextUtils.isEmpty(shareTitle)) {
                    shareTitle = webView.getContext().getResources().getString(R.string.zq_share_default_title);
                }
                if (TextUtils.isEmpty(shareDesc)) {
                    shareDesc = webView.getContext().getString(R.string.zq_share_default_desc);
                }
                ShareHelper shareHelper = new ShareHelper(shareTitle, shareDesc);
                // The whole share_content object is handed over as well as the title and
                // description, so fields such as url also reach the helper.
                shareHelper.setShareJson(shareContent);
                // Codes 0 to 4 each share straight to one fixed SHARE_MEDIA target; any other
                // code, including the -1 default, opens the share dialog with its source set to
                // the web-page label.
                switch (platform) {
                    case 0:
                        shareHelper.share(SHARE_MEDIA.WEIXIN_CIRCLE, (Activity) webView.getContext());
                        break;
                    case 1:
                        shareHelper.share(SHARE_MEDIA.WEIXIN, (Activity) webView.getContext());
                        break;
                    case 2:
                        shareHelper.share(SHARE_MEDIA.QQ, (Activity) webView.getContext());
                        break;
                    case 3:
                        shareHelper.share(SHARE_MEDIA.QZONE, (Activity) webView.getContext());
                        break;
                    case 4:
                        shareHelper.share(SHARE_MEDIA.SINA, (Activity) webView.getContext());
                        break;
                    default:
                        ShareDialog shareDialog = new ShareDialog((Activity) webView.getContext());
                        shareDialog.setFrom("网页");
                        shareDialog.setShareHelper(shareHelper);
                        shareDialog.showDefaultShare();
                        break;
                }
                return true;
            case "JTN_creat_battle_successed":
                // Only the id field of req is used, as the room id opened when the user confirms.
                showMatchCreatSuc(webView, req);
                return true;
            case "JTN_go_room": // 进入房间
                JSONObject room = req.optJSONObject("room");
                int roomId = room.optInt("room_id");
                int style = room.optInt("style");

                // room_id and style are read from the nested room object, and the style is applied
                // through setRoomStyle before start() opens the room.
                LiveRoomOpenHelper.startLiveRoom(webView.getContext(), roomId)
                        .setRoomStyle(style)
                        .start();
                return true;

            case "JTN_esport_guess":
                Intent intent = new Intent(webView.getContext(), MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity in the task by
                // closing the activities above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                webView.getContext().startActivity(intent);

                // 延迟500毫秒后通知首页切换到竞猜
                new Handler().postDelayed(() -> {
                    EventBus.getDefault().post(new ReturnHomeEvent("Guess"));
                }, 500);
                return true;

            case "JTN_upload_picture":
                // Unlike the opt getters elsewhere, getInt throws JSONException when type is
                // missing or cannot be read as an int, and that exception leaves this method
                // through its throws clause.
                int pictureType = req.getInt("type");
                SelectPictureDialogFragment dialog = SelectPictureDialogFragment.newInstance(pictureType);
                dialog.setOnTakePictureListener((pictureDialog, result) -> {
                    // The chosen picture's result string is uploaded to URLFactory.IMAGE_UPLOAD,
                    // and the picker is dismissed once uploadImage returns.
                    uploadImage(webView, result, URLFactory.IMAGE_UPLOAD);
                    pictureDialog.dismiss();
                });
                // The cast requires the web view's Context to be a BaseRalvalorActivity, whose
                // support fragment manager hosts the dialog.
                dialog.show(((BaseRalvalorActivity) webView.getContext()).getSupportFragmentManager());
                return true;

            case "JTN_Alert": //原生弹框
                showAlert(webView, req);
                return true;

            case "JTN_login":
                Intent loginIntent = new Intent(webView.getContext(), LoginActivity.class);
                // Without an Activity the LoginActivity intent is started directly; with one,
                // PhoneNumberAutoLoginUtil.login handles the login instead.
                if (!(webView.getContext() instanceof Activity)) {
                    webView.getContext().startActivity(loginIntent);
                } else {
                    PhoneNumberAutoLoginUtil.login((Activity) webView.getContext());
                }

                return true;
            case "JTN_recharge_dialog":
                showRechargeDialog(webView, req);
                return true;
            case "JTN_bindPhone":
                // A single button that only closes the dialog; nothing is reported back to the
                // page.
                new RalvalorAlertDialog.Builder(webView.getContext())
                        .setTitle("请绑定手机号码")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                return true;

            case "JTN_can_open_url":
                String message_id = req.optString("message_id");
                String scheme = req.optString("scheme");
                String packagename = req.optString("packagename");
                // Only packagename decides the answer: an installed package gives can_open 1,
                // anything else gives 0, while scheme and message_id are echoed back unchanged.
                int resultCode = ApplicationUtil.isAppInstalled(webView.getContext(), packagename) ? 1 : 0;

                JSONObject jsData = new JSONObject();
                // The reply nests the check result under can_open_url_result beside sid and
                // bind_mobile.
                jsData.put("sid", webView.getPageToken());
                jsData.put("bind_mobile", UserDataManager.getBindMobile());
                JSONObject jsCanOpenURLResult = new JSONObject();
                jsCanOpenURLResult.put("message_id", message_id);
                jsCanOpenURLResult.put("scheme", scheme);
                jsCanOpenURLResult.put("packagename", packagename);
                jsCanOpenURLResult.put("can_open", resultCode);
                jsData.put("can_open_url_result", jsCanOpenURLResult);
                webView.toJs("NTJ_can_open_url_result", jsData);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onActivityResult(RalvalorWebView webView, int requestCode, int resultCode, Intent data) {
        // A login result reloads the original URL whatever resultCode is, and returns true to mark
        // the result consumed.
        if (requestCode == REQUEST_CODE_LOGIN) {
            webView.loadUrl(webView.getOriginalUrl());
            return true;
        }

        // A recharge result is forwarded only on RESULT_OK; shell is 0 when the extra is absent,
        // and errors building or sending the reply are ignored. This branch, like any unmatched
        // code, returns false.
        if (requestCode == REQUEST_PAY_BEIKE && resultCode == Activity.RESULT_OK) {
            int shellNumber = data.getIntExtra("shell", 0);
            try {
                JSONObject jsData = new JSONObject();
                jsData.put("shell", shellNumber);
                webView.toJs("NTJ_recharge_dialog", jsData);
            } catch (Exception e) {
            }
        }
        return false;
    }

    private void uploadImage(RalvalorWebView webView, String ImageUrl, String url) {
        // Every callback path below ends by sending NTJ_picture_upload_result: result 0 with
        // imageUrl on success, result 1 on any failure.
        ImageUploader.newInstance(ImageUrl, url).start(new ImageUploader.ImageUploadCallback() {

            // Created in onStart and shared with the later callbacks; onFail checks it for null so
            // it tolerates a failure reported before onStart ran.
            ProgressDialog progressDialog;

            @Override
            public void onStart() {
                progressDialog = new ProgressDialog(webView.getContext());
                progressDialog.setMessage("图片处理中……");
                // Taps outside do not close the progress dialog, so it normally stays until a
                // callback dismisses it.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                JSONObject data = jsonObject.optJSONObject("data");
                // A response without a data object goes through onFail, which dismisses the
                // progress dialog, sends result 1 and shows the given text as a toast.
                if (data == null) {
                    onFail("error: data is empty");
                    return;
                }
                String absoluteImageUrl = data.optString("url");
                progressDialog.dismiss();
                JSONObject jso = new JSONObject();
                try {
                    // An empty url in data also counts as failure: an alert is shown and result 1
                    // is sent, as in onFail but without the toast.
                    if (TextUtils.isEmpty(absoluteImageUrl)) {

                        new RalvalorAlertDialog.Builder(webView.getContext())
                                .setTitle("图片上传失败")
                                .showNegativeButton(false)
                                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                                .create()
                                .show();
                        jso.put("result", 1);
                    } else {
                        jso.put("result", 0);
                        jso.put("imageUrl", absoluteImageUrl);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sent after the try block, so the page gets a reply even if a put throws, though
                // the object may then lack fields.
                webView.toJs("NTJ_picture_upload_result", jso);
            }

            @Override
            public void onFail(String response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                JSONObject jso = new JSONObject();
                try {
                    jso.put("result", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                webView.toJs("NTJ_picture_upload_result", jso);
                // The toast uses ContextProvider's context rather than the web view's and shows
                // the failure text passed in, for example "error: data is empty" for the
                // missing-data case.
                Toast.makeText(ContextProvider.get(), response, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends alert_id and the clicked index under the key alert_reulst, beside sid and bind_mobile,
     * as NTJ_Alert_result; any exception is only printed.
     */
    private void sendNTJAlertResult(RalvalorWebView webView, String alertID, int clickIndex) {
        try {
            JSONObject jsData = new JSONObject();
            jsData.put("sid", webView.getPageToken());
            jsData.put("bind_mobile", UserDataManager.getBindMobile());
            JSONObject jsAlertResult = new JSONObject();
            jsAlertResult.put("alert_id", alertID);
            jsAlertResult.put("click_index", clickIndex);
            jsData.put("alert_reulst", jsAlertResult);
            webView.toJs("NTJ_Alert_result", jsData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示充值提示框
     */
    private void showRechargeDialog(RalvalorWebView webView, JSONObject req) {
        // Both default to empty strings when the page omits them.
        String title = req.optString("title");
        String desc = req.optString("desc");
        new RalvalorAlertDialog.Builder(webView.getContext())
                .setTitle(title)
                .setMessage(desc)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("去充值", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The launch carries from=web_JTN, and its result returns to onActivityResult
                // under REQUEST_PAY_BEIKE; the cast requires the Context to be an Activity.
                Intent intent = new Intent(webView.getContext(), QipiaoRechargeActivity.class);
                intent.putExtra("from", "web_JTN");
                ((Activity) webView.getContext()).startActivityForResult(intent, REQUEST_PAY_BEIKE);
            }
        }).create().show();
    }

    /**
     * 斗斗棋JS请求创建赛事成功
     */
    private void showMatchCreatSuc(RalvalorWebView webView, JSONObject params) {
        // id defaults to 0 when absent; tapping outside does not close the dialog, and its only
        // button opens the room.
        final int roomId = params.optInt("id");
        new RalvalorAlertDialog.Builder(webView.getContext())
                .setTitle("创建成功")
                .setMessage("赛事已创建成功，快邀请好友一起去参与比赛吧～")
                .setCanceledOnTouchOutside(false)
                .setPositiveButton("进入比赛房间页", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The room screen is started before the hosting Activity finishes, so the
                        // web page closes behind the new screen.
                        DuoduoFushiRoomActivity.start(webView.getContext(), roomId);
                        ((Activity) webView.getContext()).finish();
                    }
                }).create().show();
    }

    /**
     * JS请求原生弹框
     */
    private void showAlert(RalvalorWebView webView, JSONObject params) {
        List<String> list = new ArrayList<>();
        final String alertID = params.optString("alert_id");

        String title = params.optString("title");
        String content = params.optString("content");
        // Only the count of btn_list entries matters: exactly one gives a single confirm button,
        // exactly two add a cancel button, and any other count shows nothing and sends no reply.
        // Labels are fixed, not taken from the list.
        JSONArray jsonArray = params.optJSONArray("btn_list");
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(jsonArray.optString(i));
        }
        if (list.size() == 1) {
            new android.app.AlertDialog.Builder(webView.getContext())
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Confirm reports index 0 in both layouts; the reply is sent before
                            // the dialog is dismissed.
                            sendNTJAlertResult(webView, alertID, 0);
                            dialog.dismiss();
                        }
                    }).show();
        } else if (list.size() == 2) {
            new android.app.AlertDialog.Builder(webView.getContext())
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendNTJAlertResult(webView, alertID, 0);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel reports index 1; closing the dialog any other way, such as
                            // with the back key, sends no reply because no cancel listener is set.
                            sendNTJAlertResult(webView, alertID, 1);
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

    }
}
