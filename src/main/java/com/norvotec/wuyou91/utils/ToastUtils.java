/*
 * Shows short toasts through the application context, so no activity is needed, including a fixed
 * message asking the user to check the network and retry.
 */
package com.norvotec.wuyou91.utils;

import android.widget.Toast;

import com.norvotec.wuyou91.MyApplication;

public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showNetworkError() {
        showToast("请检查网络连接后重试");
    }
}
