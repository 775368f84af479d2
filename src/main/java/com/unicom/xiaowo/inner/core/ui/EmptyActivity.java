/*
 * Shrinks its window to one pixel and checks the storage and phone-state permissions on Android
 * 6.0 and later. It then either starts the SDK authentication flow or calls advanceIndex on
 * AuthControl. Every path through onCreate finishes the activity, except the path that shows a
 * permission dialog. On that path onRequestPermissionsResult takes over, keyed by request code 1.
 * The SDK type read from the intent selects which AuthControl instance receives the call.
 */
package com.unicom.xiaowo.inner.core.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.unicom.xiaowo.inner.core.auth.AuthControl;
import com.unicom.xiaowo.inner.tools.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class EmptyActivity extends Activity {
	private List mPermissionList = new ArrayList();
	private String[] mStrs = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE };
	/**
	 * Stays 2 when there is no intent or the intent lacks the mSdkType extra.
	 */
	private int mSdkType = 2;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WindowManager.LayoutParams localLayoutParams = getWindow()
				.getAttributes();
		// A 1x1 window stops this activity from visibly covering the screen while it only handles
		// permissions.
		localLayoutParams.height = 1;
		localLayoutParams.width = 1;
		localLayoutParams.alpha = 1.0F;
		localLayoutParams.dimAmount = 1.0F;
		getWindow().setAttributes(localLayoutParams);

		Intent localIntent = getIntent();
		if (localIntent != null) {
			this.mSdkType = localIntent.getIntExtra(
					"mSdkType",
					2);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			mPermissionList.clear();
			for (int i = 0; i < mStrs.length; i++) {
				if (getApplicationContext().checkSelfPermission(mStrs[i]) != PackageManager.PERMISSION_GRANTED) {
					// The rationale flag means the user refused this permission earlier. Instead
					// of asking again, the flow stops at the first such permission and advances.
					if (ActivityCompat.shouldShowRequestPermissionRationale(
							this, mStrs[i])) {
						Logger.error("EmptyActivity",
								"1---上次权限申请被拒绝---Permissions=" + mStrs[i]);

						AuthControl.getInstance(mSdkType).advanceIndex();
						finish();
						return;
					} else {
						mPermissionList.add(mStrs[i]);
					}
				}
			}
			// Example: if both permissions are missing and neither was refused before, the list
			// holds two entries, which are copied into a two-element array and requested together.
			if (mPermissionList.size() > 0) {// 有权限没有通过，需要申请
				String[] permissions = new String[mPermissionList.size()];
				for (int i2 = 0; i2 < mPermissionList.size(); i2++) {
					permissions[i2] = (String) mPermissionList.get(i2);
				}
				Logger.info("EmptyActivity",
						"3--------------没有权限，申请权限---------------"
								+ "mPermissionList.size()="
								+ mPermissionList.size());
				ActivityCompat.requestPermissions(this, permissions, 1);
				return;
			}
			Logger.info("EmptyActivity",
					"4--------------权限通过，开始鉴权流程---------------");
		}
		// Reached below Android 6.0, or when both permissions are already granted.
		AuthControl.getInstance(mSdkType).startSdkAuthProcess();
		finish();
	}

	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// A result with another request code or with empty arrays is ignored, and the activity
		// stays open.
		if (requestCode == 1 && permissions != null && permissions.length > 0
				&& grantResults != null && grantResults.length > 0) {
			if (null != grantResults && grantResults.length > 0) {
				mPermissionList.clear();
				// grantResults matches permissions by index, so each denied result names its
				// permission.
				for (int i = 0; i < grantResults.length; i++) {// 有权限内没有通过
					if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
						mPermissionList.add(permissions[i]);
					}
				}
				// One denial is enough to skip authentication and advance instead.
				if (mPermissionList.size() > 0) {// 有权限没有通过 回调异常
					Logger.error("EmptyActivity",
							"4-onRequestPermissionsResult---有权限未通过---");
					AuthControl.getInstance(mSdkType).advanceIndex();
					finish();
					return;
				}
				Logger.info("EmptyActivity",
						"5-onRequestPermissionsResult--权限通过----");
				AuthControl.getInstance(mSdkType).startSdkAuthProcess();
				finish();
			}
		}
	}
}
