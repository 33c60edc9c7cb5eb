/*
 * Confirmation dialog with two buttons and a close icon. Callers store a title, two content lines,
 * button labels and callbacks through setters. Android runs onCreate once, on the first show; it
 * finds the views, copies the stored texts into them and wires the clicks. Texts set after that
 * first show are never applied, but callbacks are read at click time and can change at any point.
 * Each button dismisses before calling its callback, while the close icon only dismisses.
 */
package com.norvotec.wuyou91.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvotec.wuyou91.R;

public class ExitDialog extends Dialog {

    private TextView cancel;
    private TextView sure;
    private CharSequence titleStr;
    private CharSequence contentStr1;
    private CharSequence contentStr2;

    private CharSequence cancelStr;
    private CharSequence sureStr;
    private oncancelOnclickListener cancelOnclickListener;
    private onsureOnclickListener sureOnclickListener;

    private TextView titleTv;
    private TextView contentTv1;
    private TextView contentTv2;
    private ImageView ivWhiteCancel;

    public interface oncancelOnclickListener {
        public void oncancelClick();
    }

    public interface onsureOnclickListener {
        public void onsureClick();
    }

    /**
     * Void twin of setCancelOnclickListener. A null label keeps the label already stored, or the
     * layout's own, but the callback is always replaced, even by null.
     */
    public void setcancelOnclickListener(String str, oncancelOnclickListener onCancelOnclickListener) {
        if (str != null) {
            cancelStr = str;
        }
        this.cancelOnclickListener = onCancelOnclickListener;
    }

    public void setsureOnclickListener(String str, onsureOnclickListener onSureOnclickListener) {
        if (str != null) {
            sureStr = str;
        }
        this.sureOnclickListener = onSureOnclickListener;
    }

    /**
     * Returns this, so label, title and content setters can be chained before show().
     */
    public ExitDialog setSureOnclickListener(String str, onsureOnclickListener onSureOnclickListener) {
        if (str != null) {
            sureStr = str;
        }
        this.sureOnclickListener = onSureOnclickListener;
        return ExitDialog.this;
    }

    public ExitDialog setCancelOnclickListener(String str, oncancelOnclickListener onCancelOnclickListener) {
        if (str != null) {
            cancelStr = str;
        }
        this.cancelOnclickListener = onCancelOnclickListener;
        return ExitDialog.this;
    }

    public ExitDialog(Context context) {
        super(context, R.style.AlertDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    /**
     * dismiss runs before the callback, so a callback that opens another dialog or finishes the
     * activity finds this one already closing.
     */
    private void initEvent() {
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (sureOnclickListener != null) {
                    sureOnclickListener.onsureClick();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.oncancelClick();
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
     * The null checks leave the layout's default text in any view whose value was never set.
     */
    private void initData() {
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (contentStr1 != null) {
            contentTv1.setText(contentStr1);
        }
        if (contentStr2 != null) {
            contentTv2.setText(contentStr2);
        }
        if (sureStr != null) {
            sure.setText(sureStr);
        }
        if (cancelStr != null) {
            cancel.setText(cancelStr);
        }
    }

    /**
     * Must run before initData and initEvent, which dereference these fields.
     */
    private void initView() {
        sure = findViewById(R.id.sure_dialog_exit_tv);
        cancel = findViewById(R.id.cancel_dialog_exit_tv);
        titleTv = findViewById(R.id.title_dialog_exit_tv);
        contentTv1 = findViewById(R.id.content1_dialog_exit_tv);
        contentTv2 = findViewById(R.id.content2_dialog_exit_tv);
        ivWhiteCancel = findViewById(R.id.iv_cancel);

    }

    /**
     * Overrides Dialog.setTitle without calling super. The text only reaches the layout's title
     * view, and only when it is set before the first show.
     */
    @Override
    public void setTitle(CharSequence titleStr) {
        this.titleStr = titleStr;
    }

    /**
     * A String argument picks this overload at compile time, which lets literal titles chain. Both
     * overloads write the same field.
     */
    public ExitDialog setTitle(String titleStr) {
        this.titleStr = titleStr;
        return ExitDialog.this;
    }


    public void setContentStr1(CharSequence contentStr1) {
        this.contentStr1 = contentStr1;
    }


    public ExitDialog setContentStr1(String contentStr1) {
        this.contentStr1 = contentStr1;
        return ExitDialog.this;
    }

    public void setContentStr2(CharSequence contentStr2) {
        this.contentStr2 = contentStr2;
    }

}
