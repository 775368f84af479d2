/*
 * Callback handed the single permission string that is reported as prohibited.
 */
package com.teltaria.framework.permission;

/**
 * @Desc 权限被全局拒绝时的回调.<br>
 */
public interface PermissionProhibitedListener {
    void onProhibited(String permission);
}
