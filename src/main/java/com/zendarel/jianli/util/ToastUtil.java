/*
 * Errors and successes look identical: both become a short toast shown through App's instance.
 */
package com.zendarel.jianli.util;

import android.widget.Toast;

import com.zendarel.jianli.App;

public class ToastUtil {

    public static void showErrorMsg(String msg) {
        show(msg);
    }

    public static void showSuccessMsg(String msg) {
        show(msg);
    }

    private static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
