/*
 * Groups permission name strings as constants nested under permission, so callers refer to them as
 * Manifest.permission.NAME.
 */
package com.ralvalor.esports;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.ralvalor.esports.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.ralvalor.esports.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.ralvalor.esports.permission.MIPUSH_RECEIVE";
        /**
         * Holds a getui service permission string suffixed with the package name.
         */
        public static final String esports = "getui.permission.GetuiService.com.ralvalor.esports";
    }
}
