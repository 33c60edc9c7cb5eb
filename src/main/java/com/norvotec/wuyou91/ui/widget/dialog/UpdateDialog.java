/*
 * Update prompt whose title and content come from setters and are applied in onCreate, which runs
 * on the first show, so both must be set beforehand. onCreate also gives the container a white
 * rounded background and the download button a blue one. The download button only calls the
 * registered callback and leaves the dialog open. Two static helpers convert between ASCII and
 * full-width characters.
 */
package com.norvotec.wuyou91.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.utils.GradientBgUtils;

public class UpdateDialog extends Dialog {
    private CharSequence titleStr;
    private CharSequence contentStr;
    private TextView titleTv;
    private TextView contentTv;
    private TextView downLoadTv;
    private onsureOnclickListener sureOnclickListener;

    public interface onsureOnclickListener {
        public void onsureClick();
    }
    public void setsureOnclickListener(onsureOnclickListener onSureOnclickListener) {
        this.sureOnclickListener = onSureOnclickListener;
    }
    public UpdateDialog(Context context) {
        super(context, R.style.AlertDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        ConstraintLayout parentCl = findViewById(R.id.update_dialog_cl);
        titleTv = findViewById(R.id.title_updapte_dialog_tv);
        contentTv = findViewById(R.id.content_update_dialog_tv);
        downLoadTv = findViewById(R.id.download_update_dialog_tv);
        // Both backgrounds are passed the same value 7, so their corners match.
        GradientBgUtils.setCornerBackground(getContext(), parentCl,
                R.color.white,
                7);
        GradientBgUtils.setCornerBackground(getContext(), downLoadTv,
                R.color.home_blue,
                7);
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (contentStr != null) {
            contentTv.setText(contentStr);
        }
        initEvent();
    }

    @Override
    public void setTitle(CharSequence titleStr) {
        this.titleStr = titleStr;
    }

    public void setContent(CharSequence contentStr){
        this.contentStr = contentStr;
    }


    private void initEvent() {
        // Does not dismiss. Closing is left to the callback or the user.
        downLoadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureOnclickListener != null) {
                    sureOnclickListener.onsureClick();
                }
            }
        });
    }
    /**
     * Space (32) becomes the ideographic space (12288). Every printable character from 33 to 126
     * except '.' shifts up by 65248 into the full-width block, e.g. 'A' (65) becomes 65313. All
     * other characters pass through unchanged. A null input throws NullPointerException at
     * toCharArray.
     */
    public static String halfToFull(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {//半角空格转为全角空格
                c[i] = (char) 12288;
                continue;
            }

            if (c[i] > 32 && c[i] < 127) {//其他符号都转换为全角
                if (c[i] != 46) {//全角不包含半角"."
                    c[i] = (char) (c[i] + 65248);
                }
            }
        }
        return new String(c);
    }

    /**
     * Reverse mapping: 12288 becomes a space, and 65281 to 65374 shift down by 65248, e.g. 65313
     * back to 'A' (65). halfToFull keeps '.', so toDBC(halfToFull(s)) returns s for any ASCII
     * string.
     */
    public static String toDBC(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

}
