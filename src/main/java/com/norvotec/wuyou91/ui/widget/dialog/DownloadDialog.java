/*
 * Wraps an AlertDialog built from an inflated download layout that has a title line, a percentage
 * line and one button. The caller creates it, calls show(), then updates setTitle and setProgress
 * while a download runs. By default, tapping the button shows a background-download toast and
 * closes the dialog. Any key event shows the same toast.
 */
package com.norvotec.wuyou91.ui.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.utils.ToastUtils;

public class DownloadDialog {
    private Activity mActivity;
    private View mDialogView;
    private AlertDialog customDialog;

    private TextView title;
    private TextView progress;
    private TextView ok;

    public DownloadDialog(Activity mActivity) {
        super();
        this.mActivity = mActivity;

        mDialogView = View.inflate(mActivity, R.layout.dialog_download, null);
        customDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialog).setView(mDialogView).create();
        customDialog.setCanceledOnTouchOutside(false);

        title = mDialogView.findViewById(R.id.tv_dialog_download_title);
        progress = mDialogView.findViewById(R.id.tv_dialog_download_progress);
        ok = mDialogView.findViewById(R.id.tv_dialog_download_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("已转入后台下载");
                dismiss();
            }
        });
        // Returning false leaves the event to the dialog's default handling, so Back still cancels
        // it. setOnKeyListener replaces this whole listener.
        customDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                ToastUtils.showToast("已转入后台下载");
                return false;
            }
        });
    }

    public void setTitle(String version) {
        // For version "2.1" the title becomes 【2.1】 followed by two spaces and the downloading
        // label.
        title.setText("【" + version + "】  正在下载...");
    }

    public void setProgress(int num) {
        // The number is shown as given, with no range check, e.g. 45 ends in "45%".
        progress.setText("完成进度：   " + num + "%");
    }

    public void show() {
        customDialog.show();
    }

    public void dismiss() {
        // The guard makes dismiss a no-op when the dialog is not showing.
        if (customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    public boolean isShow() {
        if (customDialog != null) {
            return customDialog.isShowing();
        } else {
            return false;
        }
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        if (customDialog != null) {
            customDialog.setOnKeyListener(onKeyListener);
        }
    }

    /**
     * Replaces the default click handler, so the toast and the automatic dismiss stop unless the
     * new listener does them.
     */
    public void setOnOKButtonKeyListener(String text, View.OnClickListener onClickListener) {
        if (customDialog != null) {
            ok.setText(text);
            ok.setOnClickListener(onClickListener);
        }
    }
}
