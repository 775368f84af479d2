/*
 * Asks the server for the latest app version and offers an update in a dialog. start() binds a
 * checker to an activity and calls checkVersion(), which sends the platform type, current version
 * and channel on an io thread and handles the reply on the main thread. onNext passes the JSON to
 * update(), which reads "force" and shows the dialog. Confirming calls startUpdateService(), which
 * first obtains install-package permission, calling itself again once it is granted, then hands
 * the reply's fields to UpdateService to download in the background. A nonzero "force" leaves only
 * the confirm button.
 */
package com.ralvalor.esports.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.permission.RequestPermissionCallback;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.service.UpdateService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用更新检测工具
 */
public class UpdateChecker {

    /**
     * Sent as the "type" parameter of the version check.
     */
    private final int PLATFORM_PHONE = 4;

    private final Activity activity;

    private UpdateChecker(Activity activity) {
        this.activity = activity;
    }

    public static void start(Activity activity) {
        UpdateChecker checker = new UpdateChecker(activity);
        checker.checkVersion();
    }

    public void checkVersion() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", PLATFORM_PHONE);
        params.put("version", GlobalConfig.RALVALOR_VERSION);
        params.put("market", GlobalConfig.ChannelID);

        RalvalorNetworkManager.getClientApi().checkVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);

                        try {
                            // Every reply with a numeric "force" field leads to the dialog; no
                            // version comparison happens here. A JSONException from a missing or
                            // non-numeric "force" is printed, and no dialog appears.
                            UpdateChecker.this.update(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void update(JSONObject jsonObject) throws JSONException {
        //force 是否需要强制更新 0为否，1为是
        int force = jsonObject.getInt("force");
        showUpdateDialog(force, jsonObject);
    }

    /**
     * 更新提示
     *
     * @param force
     */
    private void showUpdateDialog(int force, final JSONObject configData) {
        View checkUpdateView = LayoutInflater.from(activity).inflate(R.layout.dialog_version_update_tip, null, false);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(checkUpdateView);
        dialog.setCanceledOnTouchOutside(false);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView tvCheckVersion = checkUpdateView.findViewById(R.id.tv_check_update_version);

        tvCheckVersion.setText("V " + configData.optString("version"));

        TextView tvCheckUpdateContent = checkUpdateView.findViewById(R.id.tv_check_update_content);
        tvCheckUpdateContent.setText(configData.optString("content"));
        // When the layout caps the content at five or more lines, text beyond the cap scrolls
        // inside the view instead of being cut off.
        if (tvCheckUpdateContent.getMaxLines() >= 5) {
            tvCheckUpdateContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        checkUpdateView.findViewById(R.id.tv_dialog_sure).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
                startUpdateService(configData);
            }
        });

        checkUpdateView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });

        // For a forced update, the cancel button and its anchor view are removed and the confirm
        // button is centred, so confirming is the only button left.
        if (force != 0) { // 强制更新
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) checkUpdateView.findViewById(R.id.tv_dialog_sure).getLayoutParams();
            param.gravity = Gravity.CENTER;
            checkUpdateView.findViewById(R.id.view_anchor).setVisibility(View.GONE);
            checkUpdateView.findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
        }
        dialog.show();
    }

    private void startUpdateService(final JSONObject configData) {
        // Without install-package permission, this asks for it with a rationale and returns.
        // onGranted calls this method again with the same configData, which checks the permission
        // again and then continues to the service start.
        if (!PermissionManager.hasInstallPackagePermission()) {
            PermissionManager.createPermissionOperator()
                    .requestInstallPackagePermission()
                    .showRationaleBeforeRequest(activity.getString(R.string.permission_request_update))
                    .perform(activity, new RequestPermissionCallback() {
                        @Override public void onGranted() {
                            startUpdateService(configData);
                        }

                        @Override public void onDenied() {
                            Toast.makeText(activity, R.string.permission_rejected_update, Toast.LENGTH_SHORT).show();
                        }
                    });
            return;
        }
        // opt getters give 0 or "" for missing fields, so the service still starts and receives
        // those defaults rather than failing here.
        int force = configData.optInt("force");
        String version = configData.optString("version");
        String content = configData.optString("content");
        String url = configData.optString("url");
        int size = configData.optInt("size");
        Intent intent = new Intent(activity, UpdateService.class);
        intent.putExtra("url", url);
        intent.putExtra("version", version);
        intent.putExtra("force", force);
        intent.putExtra("content", content);
        intent.putExtra("size", size);
        activity.startService(intent);

        // Uses the application context for the toast, which is shown right after startService
        // returns.
        Toast.makeText(RalvalorApplication.mContext, "正在后台下载", Toast.LENGTH_SHORT).show();
    }
}
