/*
 * Stand-in for XXPermissions (not served by a registry): the permission names the app asks for.
 */
package com.hjq.permissions;

public final class Permission {

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
}
