/*
 * Checked exception raised when a required permission has not been granted.
 */
package com.teltaria.framework.permission;

/**
 * 所需权限未被授予。
 */
public class PermissionException extends Exception {
    public PermissionException(String message) {
        super(message);
    }
}
