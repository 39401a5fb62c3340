/*
 * Stand-in for XXPermissions (not served by a registry): explains the permissions before Android
 * is asked for them, by running request.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request);
}
