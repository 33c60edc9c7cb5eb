/*
 * Dialog with a single action button. On the first show, onCreate applies the stored title,
 * content and button label. The button dismisses the dialog and then calls the registered
 * callback; the close icon only dismisses. Building the views also copies a fixed account name to
 * the clipboard and shows a toast saying so. This happens once per instance, on the first show,
 * even if the user taps nothing.
 */
package com.norvotec.wuyou91.ui.widget.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.utils.ToastUtils;

public class SettingDialog extends Dialog {

    private TextView cancel;
    private CharSequence titleStr;
    private CharSequence contentStr1;
    private CharSequence contentStr2;

    private CharSequence cancelStr;
    private CharSequence sureStr;
    private onsureOnclickListener mOnsureOnclickListener;

    private TextView titleTv;
    private TextView contentTv1;
    private ImageView ivWhiteCancel;

    public interface onsureOnclickListener {
        public void onsureClick();
    }

    /**
     * The label is stored in cancelStr because the only button here is the view found as
     * cancel_dialog_exit_tv, and its click fires this callback.
     */
    public SettingDialog setOnsureOnclickListener(String str, onsureOnclickListener onSureOnclickListener) {
        if (str != null) {
            cancelStr = str;
        }
        this.mOnsureOnclickListener = onSureOnclickListener;
        return SettingDialog.this;
    }

    public SettingDialog(Context context) {
        super(context, R.style.AlertDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wy_dialog_setting);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // Dismisses first, then runs the callback if one was registered.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnsureOnclickListener != null) {
                    mOnsureOnclickListener.onsureClick();
                }
            }
        });

        ivWhiteCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Runs after initView so the views exist. Null fields leave the layout defaults.
     */
    private void initData() {
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (contentStr1 != null) {
            contentTv1.setText(contentStr1);
        }
        if (cancelStr != null) {
            cancel.setText(cancelStr);
        }
    }

    private void initView() {
        cancel = findViewById(R.id.cancel_dialog_exit_tv);
        titleTv = findViewById(R.id.title_dialog_exit_tv);
        contentTv1 = findViewById(R.id.content1_dialog_exit_tv);
        ivWhiteCancel = findViewById(R.id.iv_cancel);

        // Copy the official account name to the clipboard as soon as the dialog opens
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument is only the clip's label. The second is the text that gets pasted.
        ClipData clipData = ClipData.newPlainText("strEmail", "example_account");
        ToastUtils.showToast("微信公众号已复制");
        cm.setPrimaryClip(clipData);

    }

    /**
     * Only stores the value and skips Dialog.setTitle. It has no effect once the dialog has been
     * shown.
     */
    @Override
    public void setTitle(CharSequence titleStr) {
        this.titleStr = titleStr;
    }

    public SettingDialog setTitle(String titleStr) {
        this.titleStr = titleStr;
        return SettingDialog.this;
    }


    public void setContentStr1(CharSequence contentStr1) {
        this.contentStr1 = contentStr1;
    }


    public SettingDialog setContentStr1(String contentStr1) {
        this.contentStr1 = contentStr1;
        return SettingDialog.this;
    }

    public void setContentStr2(CharSequence contentStr2) {
        this.contentStr2 = contentStr2;
    }

}
