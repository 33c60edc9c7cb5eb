/*
 * Shows a small screen that closes when touched outside, fills its title, texts and buttons, and
 * asks LoanListPresenter for the loan list. The two buttons get their click handlers only in
 * showLoanList, so they do nothing until that callback has run. The confirm button opens
 * WebActivity for the loan after the one stored under "loanPosition", cycling through the list,
 * and then stores the new index. The cancel button opens MainActivity.
 */
package com.norvotec.wuyou91.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.bean.LoanList;
import com.norvotec.wuyou91.utils.AppInfoUtils;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.ToastUtils;

import java.util.List;

import unnamed.LoanListContract;
import unnamed.LoanListPresenter;

public class RetainActivity extends BaseActivity<LoanListContract.ILoanListPresenter> implements LoanListContract.ILoanListView {

    private TextView sureTv;
    private TextView cancelTv;
    private TextView titleTv;
    private TextView content1Tv;
    private TextView content2Tv;
    private CharSequence titleText;
    private CharSequence content1Text;
    private CharSequence content2Text;
    private CharSequence sureText;
    private CharSequence cancelText;
    private Intent intent;
    private Bundle bundle;

    @Override
    protected void initViews() {
        // Finishes this activity when a touch lands outside its window.
        setFinishOnTouchOutside(true);
        BarUtils.initStatusBar(this);
        sureTv = findViewById(R.id.sure_dialog_exit_tv);
        cancelTv = findViewById(R.id.cancel_dialog_exit_tv);
        titleTv = findViewById(R.id.title_dialog_exit_tv);
        content1Tv = findViewById(R.id.content1_dialog_exit_tv);
        content2Tv = findViewById(R.id.content2_dialog_exit_tv);
        content1Tv.setText(Html.fromHtml("申请5款以上成功率<font color ='#DD1000'><big>99.9%</big> </font>"));
        content2Tv.setText(Html.fromHtml("<font color ='#F3BD7B'><samall>马上申请多一款，提高成功率</samall></font>"));

        titleTv.setText("退出申请");
        sureTv.setText("立即提高");
        cancelTv.setText("放弃机会");

        /**
         * 获取MVP
         */
        presenter = new LoanListPresenter();

        // Only clicks that no child view consumes reach the decor view and show this toast.
        getWindow().getDecorView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showToast("window");
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the load; the buttons stay inert until showLoanList runs.
        presenter.loadLoanList();
    }

    @Override
    public void showLoanList(LoanList bean) {
        // data and size are captured when the list arrives, so later clicks use this list and this
        // size.
        final List<LoanList.DataBean> data = bean.getData();
        final int size = data.size();
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list the click does nothing and the stored position is left
                // unchanged.
                if (size == 0) {
                    return;
                }
                intent = new Intent(RetainActivity.this, WebActivity.class);
                int position = 0;
                // Example with size 4: nothing stored reads 0 and opens index 1; stored 3 or 7
                // resets to 0; stored 1 opens 2.
                position = (int) PrefsUtils.get("loanPosition", 0);
                // wrap around, also when the stored position is beyond a shorter list
                if (position >= size - 1) {
                    position = 0;
                } else {
                    position++;
                }
                String webUrl = data.get(position).getHref();
                String webTitle = data.get(position).getTitle();
                // For state "1", the stored phone, device id, model and system version are
                // appended as a query string. Removing spaces turns a model such as "Pixel 3" into
                // "Pixel3".
                if (TextUtils.equals(data.get(position).getState(), "1")) {
                    String query = "" + PrefsUtils.get("phonenum", "");
                    // If no phone number is stored, the URL is left as it is and needCopyPhone is
                    // not set either.
                    if (!TextUtils.isEmpty(query)) {
                        query = "?phone=" + query + "&deviceid=" + PrefsUtils.get("myIMEI", "") + "&model=" + AppInfoUtils.getModel()
                                +"&system="+ AppInfoUtils.getSystemVersion();
                        query = query.replace(" ", "");
                        webUrl = webUrl + query;
                    }
                } else {
                    // Any state other than "1" opens the plain href and sets the needCopyPhone
                    // extra instead.
                    intent.putExtra("needCopyPhone", 1);
                }
                intent.putExtra("webUrl", webUrl);
                // The title is cut at its first hyphen, so "A-B-C" is shown as "A".
                if (webTitle.contains("-")) {
                    intent.putExtra("webTitle", webTitle.substring(0, webTitle.indexOf("-")));
                } else {
                    intent.putExtra("webTitle", webTitle);
                }
                intent.putExtra("needRetain", 1);
                startActivity(intent);
                // Saved after the launch, so the next click moves on from this index.
                PrefsUtils.put("loanPosition", position);
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here; it stays under MainActivity on the back
                // stack.
                intent = new Intent(RetainActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retain;
    }
}
