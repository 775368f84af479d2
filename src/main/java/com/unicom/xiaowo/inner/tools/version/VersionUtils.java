/*
 * Maps sdkType to a version label (3 gives "1", 1 gives "3.1", anything else "3.0") and records
 * the device API level.
 */
package com.unicom.xiaowo.inner.tools.version;

import android.os.Build;

public final class VersionUtils {
  public static final int sdkInt = Build.VERSION.SDK_INT;

  public static String getVersionName(int sdkType) {
    return sdkType == 3 ? "1" : (sdkType == 1 ? "3.1" : "3.0");
  }
}
