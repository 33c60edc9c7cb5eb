/*
 * Collects free-text feedback and sends it through the presenter, as order feedback or general
 * feedback depending on a boolean intent extra that only changes the title. A text watcher enables
 * the submit button while the field holds text. A click builds a request map with the app id, the
 * text and the stored phone number, then calls submitFeedBack. The reply arrives in showFeedBack,
 * which hides the keyboard and then either shows the server message or records an analytics event
 * and closes.
 */
package com.norvotec.wuyou91.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.utils.AnalyticsUtils;
import com.norvotec.wuyou91.utils.BackPressGuard;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.DimensionUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FeedBackContract;
import unnamed.FeedBackPresenter;

public class FeedBackActivity extends BaseActivity<FeedBackContract.Presenter>implements FeedBackContract.View{

    @BindView(R.id.et_feedback_value)
    EditText mEtFeedBack;
    @BindView(R.id.tv_feedback_textnum)
    TextView mTvTextNum;
    @BindView(R.id.tv_feedback_submit)
    TextView mTvSubmit;



    private String phoneNum;
    private boolean isOrderFeedback = false;
    private boolean canSubmit = true;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        // A missing extra reads as false and gives the general feedback title.
        isOrderFeedback = getIntent().getBooleanExtra("type", false);
        if (isOrderFeedback) {
            title = "订单反馈";
        } else {
            title = "反馈建议";
        }
        toolbarColor = R.color.white;
        initToolbar();
        setImmersionBar();
        BarUtils.setupForToolbar(FeedBackActivity.this);
        presenter = new FeedBackPresenter();
        phoneNum = PrefsUtils.get("phonenum","") +"";
    }

    @Override
    protected void initData() {
        mEtFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length decides, not trimmed content, so a field holding only spaces still
                // enables the button.
                if (s.length() != 0) {
                    mTvSubmit.setEnabled(true);
                    mTvSubmit.setTextColor(getResources().getColor(R.color.color_ff913b00));
                } else {
                    mTvSubmit.setTextColor(getResources().getColor(R.color.font_9));
                    mTvSubmit.setEnabled(false);
                }
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored unless BackPressGuard.isAllowed() returns true.
                if (BackPressGuard.isAllowed()){
                    // The empty check is repeated here because the button's starting enabled state
                    // comes from the layout; the watcher runs only after the first edit.
                    if (TextUtils.isEmpty(mEtFeedBack.getText().toString())) {
                        ToastUtils.showToast("请输入反馈的内容");
                    } else {
                        //提交反馈
                        Map<String,String> value = new HashMap<>();
                        value.put("aid", AppConstants.AID);

                        value.put("content", mEtFeedBack.getText().toString());
                        // The phone number is read from preferences at click time, and an absent
                        // value is sent as an empty string.
                        value.put("uphone",(String)PrefsUtils.get("phonenum", ""));
                        presenter.submitFeedBack(value);
                    }
                }
            }
        });
    }

    @Override
    public void showFeedBack(JsonObject submitResult) {
        LogUtils2.e(submitResult.toString());
        int code;
        try {
            // The keyboard is hidden before parsing, so it closes whatever the outcome.
            DimensionUtils.hideKeyboard(FeedBackActivity.this, mEtFeedBack);
            JSONObject result = new JSONObject(submitResult.toString());
            // getInt throws if code is absent or not a number, and getString does the same for a
            // missing msg; both land in the catch with no toast.
            code = result.getInt("code");
            if (code != 200) {
                ToastUtils.showToast(result.getString("msg"));
            } else {
                // Only code 200 records the feed_back event and closes the screen; any other code
                // keeps the text for another try.
                AnalyticsUtils.onEvent("feed_back");
                ToastUtils.showToast("反馈成功！请等待1至3个工作日后，到个人消息查看");
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
