/*
 * Runs the phone-number login screen. Typing in the phone field restyles the login button
 * according to checkPhoneFormat. Dragging the VerificationSeekBar to its end runs checkPhoneInput
 * and, if that succeeds, asks the presenter to log in with the number. The presenter answers
 * through onLoginResult: code "200" stores the number and a login flag and opens ActMainWuyou,
 * while code "201" opens ActRegisterWy with the typed number. A back press or a tap on the title
 * also returns to ActMainWuyou and closes this screen.
 */
package com.norvotec.wuyou91.wuyou91.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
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
import com.norvotec.wuyou91.wuyou91.view.VerificationSeekBar;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoginContract;
import unnamed.LoginRegisterPresenter;
import com.orhanobut.logger.Logger;

/**
 * DES：登陆 的api  Acitvity
 */
public class ActLoginWy extends BaseActivity<LoginContract.ILoginPresenter> implements LoginContract.ILoginView {


    @BindView(R.id.iv_back_login)
    ImageView mIvBackLogin;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.edt_login_phone)
    EditText mEdtLoginPhone;
    @BindView(R.id.line_phone)
    View mLinePhone;
    @BindView(R.id.tv_login_wy)
    TextView mTvLoginWy;
    /**
     * Login requests are sent from this slider's release handler. mTvLoginWy only has its enabled
     * state and colors changed.
     */
    @BindView(R.id.sb_progress)
    VerificationSeekBar mSbProgress;

    /**
     * Set only by checkPhoneInput when the slider reaches the end. It is the number sent to login
     * and later stored by onLoginSuccess.
     */
    private String phoneNumber;


    @Override
    protected int getLayoutId() {
        return R.layout.wy_act_login;
    }

    @Override
    protected void initViews() {
        // Created before initData wires the slider listener that calls presenter.login.
        presenter = new LoginRegisterPresenter();
    }

    @Override
    protected void initData() {
        //输入框变化的监听
        mEdtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            // Runs on every edit, so the button switches as soon as the text becomes, or stops
            // being, a valid 11-digit number. Unlike the slider path, it shows no toast. Example:
            // after ten digits the result is 2, so the button is disabled with white text; the
            // eleventh digit gives 0 if CommonUtils.isValidPhone accepts it.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int formatResult = checkPhoneFormat(charSequence.toString());
                if(formatResult==0){
                    mTvLoginWy.setEnabled(true);
                    mTvLoginWy.setBackgroundResource(R.drawable.wy_shape_login_bt);
                    mTvLoginWy.setTextColor(getResources().getColor(R.color.font_3));
                }else{
                    mTvLoginWy.setEnabled(false);
                    mTvLoginWy.setTextColor(getResources().getColor(R.color.white));
                    mTvLoginWy.setBackgroundResource(R.drawable.shape_5dp_ffe5e5e5);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        //滑动条的滑动监听
        mSbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the thumb anywhere short of the maximum snaps it back to 0, so a
                // request is sent only after a full drag.
                if (seekBar.getProgress() != seekBar.getMax()) {
                    seekBar.setProgress(0);
                } else {
                    // checkPhoneInput also fills phoneNumber, so it must run before the login call
                    // reads that field.
                    int inputResult = checkPhoneInput();
                    if (inputResult == 0) {
                        // The second argument is passed to the presenter unchanged. The reply
                        // arrives in onLoginResult.
                        presenter.login(phoneNumber,"2");
                    } else {
                        // An invalid number also resets the slider, after checkPhoneInput has
                        // shown its toast.
                        seekBar.setProgress(0);
                    }
                }
            }
        });
    }

    // 校验输入的手机号并提示：为空返回1，不是11位或号码格式不正确返回2，正确返回0
    private int checkPhoneInput() {

        // The raw text is stored in the field before validation, so phoneNumber holds the last
        // attempt even when it is rejected.
        phoneNumber = mEdtLoginPhone.getText().toString();
        LogUtils2.e("" + phoneNumber);
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast("请输入手机号码");
            return 1;
        }
        // The length test comes first, so isValidPhone is consulted only for 11-character input.
        if (phoneNumber.length() != 11
                || !CommonUtils.isValidPhone(phoneNumber)) {

            ToastUtils.showToast("手机号码格式不正确");
            return 2;
        }
        return 0;
    }

    // 校验手机号格式：为空返回1，不是11位或号码格式不正确返回2，正确返回0
    private int checkPhoneFormat(String phoneNumber) {

        if (TextUtils.isEmpty(phoneNumber)) {
            return 1;
        }
        // Same checks as checkPhoneInput but with no toast and no field update, so it can run on
        // every keystroke.
        if (phoneNumber.length() != 11 || !CommonUtils.isValidPhone(phoneNumber)) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onLoginResult(JsonObject data) {

        LogUtils2.e(data.toString()+"===");
        try {
            // Converts the Gson object to an org.json object through its text form. optString
            // returns "" when code is missing and turns a numeric 200 into "200", so both string
            // and number codes match. Any other code is ignored and a parse failure is only
            // printed; in both cases the slider stays at its end.
            JSONObject jsonObject = new JSONObject(data.toString());
            String status = jsonObject.optString("code");
            switch (status) {
                case "200":       //登录成功
                    onLoginSuccess();
                    break;

                case "201":        //跳转到注册页面
                    Intent intent = new Intent(this, ActRegisterWy.class);
                    // Passes the current field text rather than phoneNumber. The two match unless
                    // the field was edited after the slider was released.
                    intent.putExtra("phone", mEdtLoginPhone.getText().toString());
                    startActivity(intent);
                    break;

                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Part of LoginContract.ILoginView. This screen only calls presenter.login, so these callbacks
     * do nothing.
     */
    @Override
    public void onSendCodeResult(JsonObject data) {

    }

    @Override
    public void onRegisterResult(JsonObject data) {

    }

    @OnClick(R.id.tv_title)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                openMain();
                break;
        }
    }

    /**
     * Back leads to ActMainWuyou instead of simply closing, so leaving login always reopens the
     * main screen.
     */
    @Override
    public void onBackPressed() {
        openMain();
    }

    // 返回主页面
    public void openMain() {

        Intent intent = new Intent(this, ActMainWuyou.class);
        startActivity(intent);
        finish();
    }

    // 进入主页面,存用户信息
    public void onLoginSuccess() {

        Logger.i("登录成功，跳转到对应的界面");
        ToastUtils.showToast("登录成功");
        // Saves the number under "phonenum" and sets "login_state" to true before opening the main
        // screen. The keyboard is hidden before finish.
        PrefsUtils.put("phonenum", "" + phoneNumber);
        PrefsUtils.put("login_state",true);
        startActivity(new Intent(ActLoginWy.this, ActMainWuyou.class));
        DimensionUtils.hideKeyboard(this, mEdtLoginPhone);
        finish();
    }
}
