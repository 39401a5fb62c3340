/*
 * Shows a dialog with the given title and message each time a permission request is launched, and
 * runs the request only from the positive button.
 */
package com.zendarel.jianli.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.hjq.permissions.IPermissionInterceptor;

import java.util.List;

/**
 * Explains why a permission is needed before Android is asked for it; declining ends the request.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Fixed at construction, so every launch shows the same text whichever permissions are in the
     * list.
     */
    private final String title;
    private final String message;

    public PermissionInterceptor(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> request.run())
                .setNegativeButton("取消", null)
                .show();
    }
}
