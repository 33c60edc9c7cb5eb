/*
 * Runs a screen where the user enters an 11-digit phone number, requests an SMS code, then submits
 * the number and code through a LoginRegisterPresenter, and reacts to the server's replies through
 * the LoginContract view callbacks. Tapping the code button calls presenter.sendMessage, and
 * tapping the submit view calls presenter.register; both calls pass the type string "2". Text
 * watchers on both fields keep the submit view enabled only while the number passes
 * checkPhoneNumber and the code field is non-empty. Each reply handler switches on the JSON "code"
 * string, and a 200 from register or login ends in onLoginSuccess, which stores the login keys and
 * opens the main screen.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.base.BaseActivity;
import com.norvotec.wuyou91.utils.CommonUtils;
import com.norvotec.wuyou91.utils.DimensionUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.ToastUtils;
import com.norvotec.wuyou91.utils.ViewTimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoginContract;
import unnamed.LoginRegisterPresenter;
import com.orhanobut.logger.Logger;

public class ActRegisterWy extends BaseActivity<LoginContract.ILoginPresenter> implements LoginContract.ILoginView {


    /**
     * Set to true when a code request gets reply 200; nothing in this class sets it back to false.
     */
    boolean codeSent;
    boolean registerFlag;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.edt_login_phone)
    EditText mEdtLoginPhone;
    @BindView(R.id.line_phone)
    View mLinePhone;
    @BindView(R.id.edt_login_ms_code)
    EditText mEdtLoginMsCode;
    @BindView(R.id.tv_code_mg)
    TextView mTvCodeMg;
    @BindView(R.id.line_ms_code)
    View mLineMsCode;
    @BindView(R.id.tv_login_wy)
    TextView mTvLoginWy;
    @BindView(R.id.iv_back_login)
    ImageView mIvBackLogin;


    private String pendingStateG;
    /**
     * Holds the code from the latest send-code or register reply; onLoginResult uses a local of
     * the same name instead of this field.
     */
    private String responseCode;
    /**
     * Written only by checkPhoneInput, and written even when the check fails. sendMessage,
     * register and onLoginSuccess all read this copy, so it holds the field text as of the last
     * button tap, not later edits.
     */
    private String phoneNumber;
    private String verificationCode;
    private boolean phoneNeedsCheck = true;
    private int retryLimit = 9;
    private String responseMsg;
    private String lastErrorH;
    private String lastResultJ;
    private int verifyState = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.wy_act_register;
    }

    @Override
    protected void initViews() {
        presenter = new LoginRegisterPresenter();
    }

    @Override
    protected void initData() {

        // The text watchers are added only below, so filling the field from the "phone" extra does
        // not run refreshLoginButton.
        String phone = getIntent().getStringExtra("phone");

        if (!TextUtils.isEmpty(phone)){
            mEdtLoginPhone.setText(phone);
        }

        mTvLoginWy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkPhoneInput re-reads the phone field and shows its own toast on failure, so
                // only a 0 result goes on to submit.
                if (checkPhoneInput() == 0) {

                    verificationCode = mEdtLoginMsCode.getText().toString();
                    if (TextUtils.isEmpty(verificationCode)) {
                        ToastUtils.showToast("请输入短信验证码");
                        return;
                    }


                    // Only an exact length of 4 passes. For example, "123" or "12345" shows the
                    // error toast and the presenter is not called.
                    if (verificationCode.length() != 4) {
                        ToastUtils.showToast("验证码错误");
                        return;
                    }


                    // phoneNumber was just refreshed by checkPhoneInput, so it matches the field
                    // text at the moment of the tap.
                    presenter.register(phoneNumber, verificationCode, "2");

                }
            }
        });

        mTvCodeMg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPhoneInput() == 0) {
                    presenter.sendMessage(phoneNumber, "2");
                    // The button stays disabled until onSendCodeResult answers. Every non-200 code
                    // and any parse failure enable it again, while on 200 it stays disabled and
                    // the countdown is started on it.
                    mTvCodeMg.setEnabled(false);
                }
            }
        });

        mEdtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers read both fields fresh instead of using s, so an edit in either
                // field checks the number and the code together.
                String phone = mEdtLoginPhone.getText().toString();
                String msCode = mEdtLoginMsCode.getText().toString();
                refreshLoginButton(phone, msCode);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdtLoginMsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = mEdtLoginPhone.getText().toString();
                String msCode = mEdtLoginMsCode.getText().toString();
                refreshLoginButton(phone, msCode);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enables the submit view and swaps its background and text colour only when checkPhoneNumber
     * returns 0 and msCode is non-empty. For example, a valid number with code "12" enables the
     * view, but the click handler still rejects any code that is not exactly 4 characters long.
     */
    public void refreshLoginButton(String phone, String msCode) {
        int phoneCheckNumber = checkPhoneNumber(phone);
        if (phoneCheckNumber == 0 && !TextUtils.isEmpty(msCode)) {
            mTvLoginWy.setEnabled(true);
            mTvLoginWy.setBackgroundResource(R.drawable.wy_shape_login_bt);
            mTvLoginWy.setTextColor(getResources().getColor(R.color.font_3));
        } else {
            mTvLoginWy.setEnabled(false);
            mTvLoginWy.setTextColor(getResources().getColor(R.color.white));
            mTvLoginWy.setBackgroundResource(R.drawable.shape_18dp_ffe5e5e5);
        }
    }

    /**
     * Uses the same rules and return codes as checkPhoneNumber, but it reads the field itself,
     * saves it into phoneNumber, logs it and shows a toast for each failure.
     */
    private int checkPhoneInput() {
        phoneNumber = mEdtLoginPhone.getText().toString();
        LogUtils2.e("" + phoneNumber);

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast("请输入手机号码");
            return 1;
        }


        // The length test runs first and short-circuits, so a 10-digit number returns 2 without
        // calling CommonUtils.isValidPhone.
        if (phoneNumber.length() == 11 && CommonUtils.isValidPhone(phoneNumber)) {
        } else {
            ToastUtils.showToast("手机号码格式不正确");
            return 2;
        }
        return 0;
    }

    /**
     * 验证手机号码
     *
     * @return 0 有效，1 为空，2 格式不正确
     */
    private int checkPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return 1;
        }

        if (phoneNumber.length() == 11 && CommonUtils.isValidPhone(phoneNumber)) {
            return 0;
        } else {
            return 2;
        }
    }

    /**
     * Turns the Gson object back into text and parses it as an org.json JSONObject. optString
     * gives "" for a missing code, which matches no case, so nothing happens. Reply 201 clears
     * phoneNeedsCheck, sets verifyState to 1 and asks the user to verify the number. A
     * JSONException is only printed.
     */
    @Override
    public void onLoginResult(JsonObject result) {
        LogUtils2.e(result.toString() + "===");
        {
            JSONObject jObj;

            try {
                jObj = new JSONObject(result.toString());
                final String responseCode = jObj.optString("code");
                switch (responseCode) {
                    case "200":
                        onLoginSuccess();
                        break;
                    case "201":
                        phoneNeedsCheck = false;
                        verifyState = 1;
                        ToastUtils.showToast("请验证手机号");
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSendCodeResult(JsonObject result) {
        LogUtils2.e(result.toString() + "===");
        {
            JSONObject jObj;
            try {

                jObj = new JSONObject(result.toString());
                // A missing "code" becomes "", which falls to the default branch and shows the
                // network-error toast.
                responseCode = jObj.optString("code");

                responseMsg = jObj.optString("msg");
                LogUtils2.e(responseCode + "===" + responseMsg);
                switch (responseCode) {
                    case "200":
                        // Passes a 60 000 ms total and a 1 000 ms step, so the countdown runs for
                        // 60 one-second ticks on the code button.
                        ViewTimeUtils.startCountdown(mTvCodeMg, 60 * 1000, 1000, "获取验证码");
                        ToastUtils.showToast("验证码已发送");
                        codeSent = true;
                        break;

                    case "201":
                        ToastUtils.showToast("请检查您的号码是否正确");
                        mTvCodeMg.setEnabled(true);
                        break;

                    case "203":
                    case "204":
                        ToastUtils.showToast("验证码发送失败");
                        mTvCodeMg.setEnabled(true);
                        break;

                    case "300":
                        ToastUtils.showToast("验证码未超时，请注意查收！");
                        mTvCodeMg.setEnabled(true);
                        break;

                    default:
                        ToastUtils.showToast("网络错误,请检查网络连接");
                        mTvCodeMg.setEnabled(true);
                        break;
                }

            } catch (Exception e) {
                // Catches any exception, not only parse errors, and enables the button again so a
                // failed reply never leaves it disabled.
                mTvCodeMg.setEnabled(true);
                e.printStackTrace();
                LogUtils2.e(e.getMessage() + "===" + e.getCause());
            }
        }
    }

    /**
     * Parses the reply the same way as onSendCodeResult. 202 and 1008 share the wrong-code toast,
     * and an unknown or missing code shows the network-error toast. Exceptions are only printed
     * and leave the screen as it was.
     */
    @Override
    public void onRegisterResult(JsonObject result) {
        LogUtils2.e(result.toString() + "===");
        {

            JSONObject jObj;
            try {
                jObj = new JSONObject(result.toString());
                responseCode = jObj.optString("code");

                responseMsg = jObj.optString("msg");
                switch (responseCode) {
                    case "200":
                        onLoginSuccess();
                        break;

                    case "201":
                        ToastUtils.showToast("请检查您输入的信息");
                        break;

                    case "202":
                    case "1008":
                        ToastUtils.showToast("验证码错误,请检查输入正确的验证码");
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
    }

    /**
     * Runs on code 200 from both onLoginResult and onRegisterResult. It saves the number last
     * read by checkPhoneInput, opens the main screen, hides the keyboard and finishes this one.
     */
    public void onLoginSuccess() {
        Logger.i("登录成功，跳转到对应的界面");
        ToastUtils.showToast("登录成功");
        PrefsUtils.put("phonenum", phoneNumber + "");
        // ActSettingWy's logout removes both this key and "phonenum".
        PrefsUtils.put("login_state", true);
        startActivity(new Intent(ActRegisterWy.this, ActMainWuyou.class));
        DimensionUtils.hideKeyboard(this, mEdtLoginMsCode);
        finish();
    }

    /**
     * Only the back view is routed here, through the debouncing listener set in
     * ActRegisterWy_ViewBinding.
     */
    @OnClick({R.id.iv_back_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_login:
                finish();
                break;
        }
    }
}
