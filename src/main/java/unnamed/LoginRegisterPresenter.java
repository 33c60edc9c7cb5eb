/*
 * Turns the login screen's three actions into API calls and sends their JSON replies back to the
 * view. Each method builds a request observable from ApiClient and runs it through the scheduler
 * transformer, then the view's lifecycle transformer. It then subscribes two anonymous Consumers
 * whose accept methods hand off to a local handleSuccess or handleError. On success each method
 * calls exactly one view callback; on error it only logs. The only state used is the view
 * inherited from BasePresenter, which is read when each reply arrives.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.AppInfoUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import io.reactivex.functions.Consumer;

/**
 * Presenter for login, SMS code sending and registration; each call forwards a non-null reply to
 * the view and only logs failures.
 */
public class LoginRegisterPresenter extends BasePresenter<LoginContract.ILoginView> implements
        LoginContract.ILoginPresenter {
    /**
     * Sends the phone number, three fixed type constants, the device id and the aid, in the
     * order the login endpoint takes them.
     */
    @Override
    public void login(final String phoneNum, final String aid) {
        // The network scheduler transformer is applied before the view's lifecycle transformer, so
        // the request is bound to the view once it has its threads.
        ApiClient.getApiService().login(phoneNum, AppConstants.USPEAD, AppConstants.UMARKET, AppConstants.UAPP, AppInfoUtils.getDeviceId(), aid)
                .compose(SchedulerUtils.<JsonObject>getTransformer()).compose(view.<JsonObject>provideLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {
                        // accept only forwards the reply, so any change to reply handling belongs
                        // in handleSuccess. An exception thrown by the view callback is caught by
                        // RxJava and passed to the error Consumer, so it only gets logged.
                        handleSuccess(result);
                    }

                    public void handleSuccess(JsonObject result) throws Exception {
                        // A null reply is dropped, so the view gets no callback at all in that
                        // case.
                        if (result != null) {
                            // This runs on the thread the scheduler transformer delivers to, which
                            // SchedulerUtilsTest checks is the main thread.
                            view.onLoginResult(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    // Failures reach only the log; the view is never told, so any loading state it
                    // shows must be cleared elsewhere.
                    public void handleError(Throwable error) throws Exception {
                        // When there is no cause, string concatenation prints the word null: a
                        // failure with message "timeout" and no cause logs timeout===null.
                        LogUtils2.e(error.getMessage() + "===" + error.getCause());
                    }
                });
    }

    /**
     * Asks the server to send a message to the phone number; the reply goes to the view unchanged.
     */
    @Override
    public void sendMessage(String phoneNum, String aid) {
        // Unlike login and register, the SMS request carries only the phone number and aid, with
        // no device id and no type constants.
        ApiClient.getApiService().sendMsg(phoneNum, aid)
                .compose(SchedulerUtils.<JsonObject>getTransformer()).compose(view.<JsonObject>provideLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {
                        handleSuccess(result);
                    }

                    public void handleSuccess(JsonObject result) throws Exception {
                        if (result != null) {
                            // This fires for any non-null reply, including one that the server
                            // marks as failed; the presenter never inspects the JSON.
                            view.onSendCodeResult(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    public void handleError(Throwable error) throws Exception {
                        LogUtils2.e(error.getMessage() + "===" + error.getCause());
                    }
                });
    }

    /**
     * Same call shape as login, with the SMS code after the aid.
     */
    @Override
    public void register(String phoneNum, String smsCode, String aid) {
        // Argument order matters: the first six match login exactly and smsCode comes last, after
        // aid. Because both are Strings, swapping aid and smsCode would still compile.
        ApiClient.getApiService().register(phoneNum, AppConstants.USPEAD, AppConstants.UMARKET, AppConstants.UAPP, AppInfoUtils.getDeviceId(), aid, smsCode)
                .compose(SchedulerUtils.<JsonObject>getTransformer()).compose(view.<JsonObject>provideLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {
                        handleSuccess(result);
                    }

                    public void handleSuccess(JsonObject result) throws Exception {
                        if (result != null) {
                            view.onRegisterResult(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    public void handleError(Throwable error) throws Exception {
                        LogUtils2.e(error.getMessage() + "===" + error.getCause());
                    }
                });
    }


}
