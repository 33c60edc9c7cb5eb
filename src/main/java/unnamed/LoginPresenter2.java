package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.AppInfoUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.utils.PrefsUtils;
import io.reactivex.functions.Consumer;

/**
 * Presenter for login, SMS code sending and registration; each call forwards a non-null reply to
 * the view and only logs failures.
 */
public class LoginPresenter2 extends BasePresenter<LoginContract.ILoginView> implements
        LoginContract.ILoginPresenter {
    /**
     * Sends the phone number, three fixed type constants, the device id and the password, in the
     * order the login endpoint takes them.
     */
    @Override
    public void login3(final String phoneNum, final String passwrod) {
        // The network scheduler transformer is applied before the view's lifecycle transformer, so
        // the request is bound to the view once it has its threads.
        ApiClient.getApiService().login(phoneNum, AppConstants.TYPE_2, AppConstants.TYPE_31, AppConstants.TYPE_33, AppInfoUtils.getDeviceId(), passwrod)
                .compose(SchedulerUtils.<JsonObject>getTransformer()).compose(view.<JsonObject>provideLifecycle())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleSuccess((JsonObject) o);
                    }

                    public void handleSuccess(JsonObject result) throws Exception {
                        // A null reply is dropped, so the view gets no callback at all in that
                        // case.
                        if (result != null) {
                            view.onLoginResult(result);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    // Failures reach only the log; the view is never told, so any loading state it
                    // shows must be cleared elsewhere.
                    public void handleError(Throwable error) throws Exception {
                        LogUtils2.e(error.getMessage() + "===" + error.getCause());
                    }
                });
    }

    /**
     * Asks the server to send a message to the phone number; the reply goes to the view unchanged.
     */
    @Override
    public void sendMessage(String phoneNum, String code) {
        ApiClient.getApiService().sendMsg(phoneNum, code)
                .compose(SchedulerUtils.<JsonObject>getTransformer()).compose(view.<JsonObject>provideLifecycle())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleSuccess((JsonObject) o);
                    }

                    public void handleSuccess(JsonObject result) throws Exception {
                        if (result != null) {
                            view.onSendCodeResult(result);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) throws Exception {
                        LogUtils2.e(error.getMessage() + "===" + error.getCause());
                    }
                });
    }

    /**
     * Same call shape as login, but the verification code comes before the password.
     */
    @Override
    public void register2(String phoneNum, String passwrod, String code) {
        String s = PrefsUtils.get("myIMEI", "") + "";
        ApiClient.getApiService().register(phoneNum, AppConstants.TYPE_2, AppConstants.TYPE_31, AppConstants.TYPE_33, AppInfoUtils.getDeviceId(), code, passwrod)
                .compose(SchedulerUtils.<JsonObject>getTransformer()).compose(view.<JsonObject>provideLifecycle())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleSuccess((JsonObject) o);
                    }

                    public void handleSuccess(JsonObject result) throws Exception {
                        if (result != null) {
                            view.onRegisterResult(result);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable error) throws Exception {
                        LogUtils2.e(error.getMessage() + "===" + error.getCause());
                    }
                });
    }


}
