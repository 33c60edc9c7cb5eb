package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BaseContract;

/**
 * ILoginPresenter/ILoginView serve the login and register screens; Presenter/View only the unused
 * LoginPresenter.
 */
public interface LoginContract {
    interface ILoginPresenter extends BaseContract.Presenter<ILoginView> {
        void login3(String phoneNum, String passwrod);

        void sendMessage(String phoneNum, String code);

        void register2(String phoneNum, String passwrod, String code);
    }

    interface ILoginView extends BaseContract.LifecycleView {
        void onLoginResult(JsonObject response);

        void onSendCodeResult(JsonObject response);

        void onRegisterResult(JsonObject response);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void sendSmsCode(String phone);

        void registerAccount(String phone, String type, String version, String model, int flag);

        void validateCode(String phone, String smsCode, String code);

        void login2(String phone);
    }

    interface View extends BaseContract.LifecycleView {
        void showLogin(JsonObject result);
    }
}
