/*
 * Outcome callback for a permission request with no-argument granted and denied branches.
 */
package com.teltaria.framework.permission;

public interface RequestPermissionCallback {
   void onGranted();
   void onDenied();
}
