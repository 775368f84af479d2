/*
 * Asks for Android runtime permissions and the unknown-sources install permission, then reports
 * the outcome to a caller's callback. A caller builds a PermissionOperator, adds permissions and
 * calls perform. That call either answers at once, shows a rationale dialog first, or registers
 * the operator in the shared static table under a new request code. It then opens the system
 * permission dialog or the install-sources settings screen. The hosting activity must forward its
 * results to handleCallback or onActivityResult, which take the operator out of the table by that
 * code and call finish.
 */
package com.teltaria.framework.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.dialog.RalvalorAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请。结果由 BaseRalvalorActivity 的 onRequestPermissionsResult / onActivityResult
 * 转到 {@link #handleCallback} / {@link #onActivityResult}，再回调给发起申请的 {@link RequestPermissionCallback}。
 * 安装未知来源应用的权限没有弹窗，要到系统设置页打开，返回时再检查。
 */
public class PermissionManager {
    /**
     * Request codes run from 0x5100 to 0x51FE, because register adds a counter that wraps after
     * 255 values.
     */
    private static final int REQUEST_CODE_BASE = 0x5100;
    private static final String[] SDCARD = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Operators waiting for a result, keyed by request code. An entry is removed as soon as its
     * result arrives, and results whose codes are not in the table are ignored.
     */
    private static final SparseArray<PermissionOperator> sPending = new SparseArray<>();
    private static int sNextRequest = 0;

    public static PermissionOperator createPermissionOperator() {
        return new PermissionOperator();
    }

    public static boolean hasCameraPermission() {
        return isGranted(Manifest.permission.CAMERA);
    }

    public static boolean hasSDCardPermission() {
        return isGranted(SDCARD);
    }

    public static boolean hasLocationPermission() {
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasReadPhoneStatePermission() {
        return isGranted(Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasInstallPackagePermission() {
        // Before API 26 there is no per-app install permission to check, so it counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        return ContextProvider.get().getPackageManager().canRequestPackageInstalls();
    }

    public static void handleCallback(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionOperator operator = sPending.get(requestCode);
        if (operator == null) {
            return;
        }
        sPending.remove(requestCode);
        // An empty result array, as when the request is interrupted, counts as denied; otherwise
        // every entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        // If the runtime permissions were granted but the install permission is still missing, the
        // same operator is requested again. Its runtime permissions are now held, so request takes
        // the settings branch and the callback waits for onActivityResult. For example, camera
        // plus install shows the system dialog first and then the settings screen.
        if (granted && operator.installPackage && !hasInstallPackagePermission()) {
            operator.request(activity);
            return;
        }
        operator.finish(granted);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        PermissionOperator operator = sPending.get(requestCode);
        if (operator == null) {
            return;
        }
        sPending.remove(requestCode);
        // The settings screen's resultCode is not used; the outcome is the install permission's
        // state on return.
        operator.finish(hasInstallPackagePermission());
    }

    /**
     * With no permissions given, the loop never runs and the answer is true, so an operator that
     * only asks for the install permission is judged on that alone.
     */
    private static boolean isGranted(String... permissions) {
        Context context = ContextProvider.get();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static synchronized int register(PermissionOperator operator) {
        int requestCode = REQUEST_CODE_BASE + sNextRequest;
        sNextRequest = (sNextRequest + 1) % 0xFF;
        sPending.put(requestCode, operator);
        return requestCode;
    }

    /**
     * 一次申请：要哪些权限、申请前是否先说明理由。
     */
    public static class PermissionOperator {
        private final List<String> permissions = new ArrayList<>();
        private boolean installPackage;
        private String rationale;
        private RequestPermissionCallback callback;

        public PermissionOperator requestCamera() {
            permissions.add(Manifest.permission.CAMERA);
            return this;
        }

        public PermissionOperator requestSDCard() {
            for (String permission : SDCARD) {
                permissions.add(permission);
            }
            return this;
        }

        public PermissionOperator requestReadPhoneState() {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
            return this;
        }

        public PermissionOperator requestInstallPackagePermission() {
            installPackage = true;
            return this;
        }

        /**
         * 需要申请时先弹框说明，用户同意后才申请，取消则按拒绝处理。
         */
        public PermissionOperator showRationaleBeforeRequest(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public void perform(Activity activity, RequestPermissionCallback callback) {
            this.callback = callback;
            // The callback is stored first because finish, whether reached at once, from a dialog
            // button or from a later result, reads it from this field.
            boolean installGranted = !installPackage || hasInstallPackagePermission();
            if (installGranted && isGranted(permissionArray())) {
                finish(true);
                return;
            }
            // With no rationale set, the request starts straight away without a dialog.
            if (rationale == null) {
                request(activity);
                return;
            }
            new RalvalorAlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        request(activity);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                        finish(false);
                    })
                    .create()
                    .show();
        }

        private void request(Activity activity) {
            int requestCode = register(this);
            String[] runtime = permissionArray();
            // Runtime permissions that are still missing go to the system dialog. If none are
            // listed or all are held, only the install permission can be missing on the paths that
            // reach here, so the unknown-sources page for this package opens under the same
            // request code.
            if (runtime.length > 0 && !isGranted(runtime)) {
                ActivityCompat.requestPermissions(activity, runtime, requestCode);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, requestCode);
            }
        }

        private String[] permissionArray() {
            return permissions.toArray(new String[0]);
        }

        private void finish(boolean granted) {
            // With no callback the result is dropped; otherwise exactly one of onGranted or
            // onDenied is called.
            if (callback == null) {
                return;
            }
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
