/*
 * Runs a phone-number login screen that falls back to SMS registration. The login button first
 * calls presenter.login(). When onLoginResult() gets code 201, it switches loginMode to 1 and
 * shows the code row. From then on the same button calls presenter.register() with a 4-character
 * code, but only after onSendCodeResult() has set smsSent. Both success paths end in
 * onLoginSuccess(), which saves the phone and login flag and routes on the jumpType extra read in
 * initData(). Text watchers keep the login button's colour and the two clear icons in step with
 * the fields.
 */
package com.norvotec.wuyou91.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.bean.EventMsg;
import com.norvotec.wuyou91.utils.BarUtils;
import com.norvotec.wuyou91.utils.CommonUtils;
import com.norvotec.wuyou91.utils.DimensionUtils;
import com.norvotec.wuyou91.utils.AnalyticsUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.ToastUtils;
import com.norvotec.wuyou91.utils.ViewTimeUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoginContract;
import unnamed.LoginRegisterPresenter;
import com.orhanobut.logger.Logger;

public class ActLogin extends BaseActivity<LoginContract.ILoginPresenter> implements LoginContract.ILoginView {

    @BindView(R.id.et_phone_old)
    EditText etPhone;
    @BindView(R.id.ll_code_old)
    LinearLayout llCode;//验证码
    @BindView(R.id.et_code_old)
    EditText etCode;
    @BindView(R.id.tv_getCode_old)
    TextView tvGetCode;
    @BindView(R.id.tv_login_old)
    TextView tvLogin;
    @BindView(R.id.tv_service_old)
    TextView mTvService;


    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;
    @BindView(R.id.iv_phone_cancel)
    ImageView mIvPhoneCancel;
    @BindView(R.id.iv_msg_cancel)
    ImageView mIvMsgCancel;

    /**
     * Filled only by checkPhoneInput(), so it holds the number from the last validated click;
     * onLoginSuccess() saves and sends this value, not the field's current text.
     */
    private String phone;  //用户输入的电话
    private String verifyCode;//验证码
    /**
     * Shared by onSendCodeResult() and onRegisterResult(), and each overwrites it; nothing outside
     * those two methods reads it.
     */
    private String smsResultCode;//获取验证码的结果码
    private String responseMsg;//获取验证码的详细结果

    private boolean directLoginAllowed = true;//是否允许直接登录，或者直接进行注册
    private String webUrl;//登陆后跳转所需要用到的url
    private String webTitle; //跳转到webView之后，设置标题
    /**
     * onLoginSuccess() branches on this value. The default 9 matches no case there, so without a
     * "jumpType" extra the screen just closes.
     */
    private int jumpType = 9; //0记录一下是从借款进入登录界面，0表示从借款进入登录界面
    /**
     * Used only in the jumpType 0 branch, where it becomes part of an analytics event name, e.g.
     * pid "12" gives "loan_12".
     */
    private String loanPid;//从借款进入登录界面，pid的值
    /**
     * Starts at 0 and moves to 1 only in onLoginResult() on code 201; nothing sets it back, so
     * once switched the button stays in register mode.
     */
    private int loginMode = 0;//是否是已注册的直接登录0，还是直接注册1
    /**
     * Set only by a 200 in onSendCodeResult(); the register branch refuses to submit until it is
     * true.
     */
    boolean smsSent;
    boolean requesting;//网络请求时候的标志，防止多点

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_old;
    }

    @Override
    protected void initViews() {
        // The presenter has to exist before any listener attached in initData() fires, since every
        // one of them calls into it.
        presenter = new LoginRegisterPresenter();
        BarUtils.initStatusBar(this);
    }

    @Override
    protected void initData() {
        // Each extra is read only when present, so the fields keep their defaults otherwise; in
        // particular jumpType stays 9 unless the caller passes it.
        Intent intent = getIntent();
        if (intent.hasExtra("webUrl")) {
            webUrl = intent.getStringExtra("webUrl");
            Logger.i("获取webUrl-----" + "webUrl=" + webUrl);
        }
        if (intent.hasExtra("webTitle")) {
            webTitle = intent.getStringExtra("webTitle");
        }
        if (intent.hasExtra("jumpType")) {
            jumpType = intent.getIntExtra("jumpType", 0);
        }
        if (intent.hasExtra("loan_pid")) {
            loanPid = intent.getStringExtra("loan_pid");
        }

        //1.直接登录  2.先检验手机号，再注册
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 needs only a valid phone. Mode 1 also needs a sent SMS and a 4-character
                // code, checked in that order so the first missing piece is the one reported.
                if (loginMode == 0) {
                    // checkPhoneInput() re-reads the phone field on each click, so the number as
                    // currently typed is the one sent.
                    if (checkPhoneInput() == 0) {
                        presenter.login(phone, AppConstants.AID);
                    }
                } else {
                    //注册
                    if (checkPhoneInput() == 0) {
                        // Read before the checks below; e.g. "12345" passes the empty check but
                        // fails the length test and shows the error toast.
                        verifyCode = etCode.getText().toString();
                        //必须先获取验证码
                        if (!smsSent) {
                            ToastUtils.showToast("请先获取短信验证码");
                            return;
                        }
                        if (TextUtils.isEmpty(verifyCode)) {
                            ToastUtils.showToast("请输入短信验证码");
                            return;
                        } else if (verifyCode.length() != 4) {
                            ToastUtils.showToast("验证码错误");
                            return;
                        }
                        if (requesting) {
                            ToastUtils.showToast("网络请求中...");
                            return;
                        }
                        presenter.register(phone, verifyCode, AppConstants.AID);
                    }

                }
            }
        });
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled right after the request so it can't be tapped twice;
                // onSendCodeResult() turns it back on for every non-200 outcome and on exceptions.
                if (checkPhoneInput() == 0) {
                    presenter.sendMessage(phone, AppConstants.AID);
                    tvGetCode.setEnabled(false);
                }
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as checkPhoneInput() but without toasts, since this runs on every
                // keystroke. A valid number highlights the button and hides the clear icon.
                // Anything else, empty included, greys the button and shows the icon.
                if (validatePhone(s.toString()) == 0) {
                    tvLogin.setBackgroundResource(R.drawable.shape_18dp_fff3bd7b_bt);
                    tvLogin.setTextColor(getResources().getColor(R.color.color_ff913b00));
                    mIvPhoneCancel.setVisibility(View.GONE);
                } else {
                    tvLogin.setTextColor(getResources().getColor(R.color.white));
                    mIvPhoneCancel.setVisibility(View.VISIBLE);
                    tvLogin.setBackgroundResource(R.drawable.shape_18dp_ffe5e5e5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The code field's clear icon only tracks whether the field is empty; unlike the phone
        // field there is no format check here.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) {
                    mIvMsgCancel.setVisibility(View.GONE);
                } else {
                    mIvMsgCancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The span ranges below depend on character positions: 《用户协议》 sits at indices 11 to 16 and
        // 《隐私协议》 at 18 to 23 in this 24-character string, so editing the text means moving both
        // ranges.
        SpannableStringBuilder builder = new SpannableStringBuilder("点击确定即代表您已同意《用户协议》和《隐私协议》");

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActLogin.this, R.color.color_ff913b00));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(ActLogin.this, WebActivity.class);
                intent.putExtra("webUrl", "https://app.example/agreement/yhxy.html");
                intent.putExtra("webTitle", "服务协议");
                startActivity(intent);
            }
        };
        // End index 17 is exclusive, so the first link stops just before 和.
        builder.setSpan(clickableSpan1, 11, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        ClickableSpan clickableSpan2 = new ClickableSpan() {
            //显示样式
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActLogin.this, R.color.color_ff913b00));
                ds.setUnderlineText(false);        //去掉下划线
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(ActLogin.this, WebActivity.class);
                intent.putExtra("webUrl", "https://app.example/agreement/ysxy.html");
                intent.putExtra("webTitle", "隐私协议");
                startActivity(intent);
            }
        };
        // Runs to builder.length(), which is 24, so the second link covers the closing bracket.
        builder.setSpan(clickableSpan2, 18, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        mTvService.setText(builder);

        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        mTvService.setMovementMethod(LinkMovementMethod.getInstance());
    }


    //0表示输入正确，1表示为空，2表示号码格式错误
    private int checkPhoneInput() {
        // Stores the raw field text in phone as a side effect, even when validation then fails.
        // Returns 0 for valid, 1 for empty and 2 for bad format; e.g. a 10-digit entry returns 2
        // from the length test before isValidPhone() is consulted.
        this.phone = etPhone.getText().toString();
        LogUtils2.e(phone + "");

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号码");
            return 1;
        } else if (phone.length() != 11 || !CommonUtils.isValidPhone(phone)) {
            ToastUtils.showToast("手机号码格式不正确");
            return 2;
        } else {
            return 0;
        }
    }


    //验证输入的手机号
    //0输出正确,1输入为空,2号码格式错误
    private int validatePhone(String phone) {
        // Toast-free twin of checkPhoneInput() for the per-keystroke watcher; it does not write
        // the phone field, so typing alone never changes what gets submitted.
        if (TextUtils.isEmpty(phone)) {
            return 1;
        } else if (phone.length() != 11 || !CommonUtils.isValidPhone(phone)) {
            return 2;
        } else {
            return 0;
        }
    }


    /**
     * Converts the Gson object to org.json through its string form to read "code". Codes other
     * than 200 and 201 match no case and leave the screen unchanged with no message; a parse
     * failure is only printed.
     */
    @Override
    public void onLoginResult(JsonObject response) {
        //200：登录成功  201：需要验证手机号
        LogUtils2.e(response.toString() + "===");
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            String resultCode = jsonObject.optString("code");
            switch (resultCode) {
                case "200":
                    AnalyticsUtils.onEvent("login");
                    onLoginSuccess();
                    break;
                case "201":
                    directLoginAllowed = false;
                    loginMode = 1;
                    ToastUtils.showToast("请验证手机号");
                    llCode.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //不允许直接登录的状态下，获取短信验证码
    @Override
    public void onSendCodeResult(JsonObject response) {

        LogUtils2.e(response.toString() + "===");

        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            // A missing "code" becomes "" and falls to the default branch. Only a 200 sets
            // smsSent, which the register button checks.
            smsResultCode = jsonObject.optString("code");
            responseMsg = jsonObject.optString("msg");
            LogUtils2.e(smsResultCode + "===" + responseMsg);
            // Only 200 leaves tvGetCode disabled and hands it to the countdown. Every other
            // branch, including the default for unknown or missing codes, re-enables it so the
            // user can retry.
            switch (smsResultCode) {
                case "200":
                    ViewTimeUtils.startCountdown(tvGetCode, 1000 * 60, 1000, "获取验证码");
                    ToastUtils.showToast("验证码已发送");
                    AnalyticsUtils.onEvent("send_msg");
                    smsSent = true;
                    break;
                case "203":
                case "204":
                    ToastUtils.showToast("验证码发送失败");
                    tvGetCode.setEnabled(true);
                    break;
                case "201":
                    ToastUtils.showToast("请检查您的号码是否正确");
                    tvGetCode.setEnabled(true);
                    break;
                case "300":
                    ToastUtils.showToast("验证码未超时，请注意查收！");
                    tvGetCode.setEnabled(true);
                    break;
                default:
                    ToastUtils.showToast("网络错误,请检查网络连接");
                    tvGetCode.setEnabled(true);
                    break;
            }

        } catch (Exception e) {
            // Re-enabling here covers a response that fails to parse, which would otherwise leave
            // the button disabled.
            tvGetCode.setEnabled(true);
            e.printStackTrace();
            LogUtils2.e(e.getMessage() + "===" + e.getCause());

        }
    }

    //直接登录失败后，进行注册的回调函数
    @Override
    public void onRegisterResult(JsonObject response) {

        LogUtils2.e(response.toString() + "===");
        //200注册成功  202、1008验证码错误  201信息有误  203登录失败
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            // This overwrites the send-code result. After a failed registration smsSent stays
            // set, so another attempt needs no new code.
            smsResultCode = jsonObject.optString("code");
            responseMsg = jsonObject.optString("msg");
            // Only 200 proceeds; each failure shows a toast and leaves the typed code in place so
            // the user can correct it and press again.
            switch (smsResultCode) {
                case "200":
                    AnalyticsUtils.onEvent("register");
                    onLoginSuccess();
                    break;
                case "202":
                case "1008":
                    ToastUtils.showToast("验证码错误,请检查输入正确的验证码");
                    break;
                case "201":
                    ToastUtils.showToast("请检查您输入的信息");
                    break;
                case "203":
                    ToastUtils.showToast("登录失败,您检查您的信息");
                    break;
                default:
                    ToastUtils.showToast("网络错误,请检查网络连接");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from both the login 200 and register 200 paths. jumpType 0 opens WebActivity with
     * the phone appended to webUrl, 1 opens ActAccount, 2 posts an EventMsg and opens
     * MainActivity, and any other value opens nothing.
     */
    public void onLoginSuccess() {
        Logger.i("登录成功，跳转到对应的界面");
        ToastUtils.showToast("登录成功");
        PrefsUtils.put("phonenum", phone + "");
        PrefsUtils.put("login_state", true);
        MobclickAgent.onProfileSignIn(phone);
        //登陆成功后按jumpType跳转
        Logger.i("登录成功以后" + "----jumpType=" + jumpType);
        switch (jumpType) {
            case 0:
                Intent intent = new Intent(this, WebActivity.class);
                AnalyticsUtils.onEvent("loan_" + loanPid);
                Logger.i("登录传递的URL  -----" + webUrl + phone);
                // The phone is concatenated directly onto the incoming URL, so webUrl must already
                // end where the number belongs, e.g. after a query key and its equals sign.
                intent.putExtra("webUrl", webUrl + phone);
                intent.putExtra("webTitle", webTitle);
                intent.putExtra("needCopyPhone", 1);
                startActivity(intent);
                finish();
                break;
            case 1:
                startActivity(new Intent(this, ActAccount.class));
                break;
            case 2:
                EventBus.getDefault().post(new EventMsg(200, 2));
                startActivity(new Intent(this, MainActivity.class));
                break;
            default:
                finish();
                break;
        }
        // Every branch reaches these two lines, so the keyboard is hidden and the screen closes
        // whichever target was started.
        DimensionUtils.hideKeyboard(this, etCode);
        finish();
    }


    @OnClick({R.id.iv_cancel, R.id.iv_msg_cancel, R.id.iv_phone_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;

            case R.id.iv_phone_cancel:
                // setText("") fires the phone watcher, which shows the clear icon for empty input,
                // so hiding the icon has to come after this line.
                etPhone.setText("");
                mIvPhoneCancel.setVisibility(View.GONE);
                break;

            case R.id.iv_msg_cancel:
                etCode.setText("");
                mIvMsgCancel.setVisibility(View.GONE);
                break;
        }
    }
}
