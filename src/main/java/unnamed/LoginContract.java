/*
 * Two presenter and view pairs share one contract: the I-prefixed pair covers login, SMS code and
 * register with one JsonObject callback per action, while the plain pair sends every result to a
 * single showLogin.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BaseContract;

/**
 * ILoginPresenter/ILoginView serve the login and register screens; Presenter/View only the unused
 * LoginPresenter.
 */
public interface LoginContract {
    interface ILoginPresenter extends BaseContract.Presenter<ILoginView> {
        void login(String phoneNum, String aid);

        void sendMessage(String phoneNum, String aid);

        /**
         * register carries the SMS code; onSendCodeResult is the callback that answers
         * sendMessage.
         */
        void register(String phoneNum, String smsCode, String aid);
    }

    interface ILoginView extends BaseContract.LifecycleView {
        void onLoginResult(JsonObject response);

        void onSendCodeResult(JsonObject response);

        void onRegisterResult(JsonObject response);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void sendSmsCode(String phone);

        /**
         * Device fields (type, version, model) go as text, beside an int flag.
         */
        void registerAccount(String phone, String type, String version, String model, int flag);

        void validateCode(String phone, String smsCode, String code);

        void login(String phone);
    }

    /**
     * Every action of the plain pair reports only here, so the callback alone does not tell the
     * view which call it answers.
     */
    interface View extends BaseContract.LifecycleView {
        void showLogin(JsonObject result);
    }
}
