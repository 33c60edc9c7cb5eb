/*
 * Handles daily sign-in through the extended API service: loading sign-in info, submitting a
 * sign-in and submitting a task. Each request passes its reply to a matching view callback. All
 * three send the same channel code, the same signature and the phone number stored under
 * "phonenum". Each request applies the view's lifecycle transformer before the scheduler
 * transformer, and errors are only logged. getTodayStartTimestamp gives local midnight of the
 * current day in epoch seconds.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.bean.SignIn;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.SignUtils;

import io.reactivex.functions.Consumer;
import java.util.Calendar;

public class SignInPresenter extends BasePresenter<SignInContract.ISignInView> implements
        SignInContract.ISignInPresenter {


    @Override
    public void loadSignInInfo() {
        // The signature applies SignUtils.encrypt twice: first to the channel version, then to
        // that output with the channel code appended. Appending "" turns the stored phone value
        // into a String.
        ApiClient.getExApiService().getSignInInfo(AppConstants.CHANNEL_CODE, SignUtils.encrypt(SignUtils.encrypt(AppConstants.CHANNEL_VERSION) + AppConstants.CHANNEL_CODE), PrefsUtils.get("phonenum", "") + "")
                .compose(view.<SignIn>provideLifecycle())
                .compose(SchedulerUtils.<SignIn>getTransformer())
                .subscribe(new Consumer<SignIn>() {
                    @Override
                    public void accept(SignIn result) throws Exception {
                        handleSuccess(result);
                    }

                    public void handleSuccess(SignIn result) throws Exception {
                        // Unlike loadLoanList, the result reaches showSignInInfo without a null
                        // check.
                        view.showSignInInfo(result);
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

    @Override
    public void submitSignIn() {
        // Sends the same three parameters as loadSignInInfo and hands the raw JsonObject reply to
        // showSignInResult, so the view does any parsing.
        ApiClient.getExApiService().submitSigin(AppConstants.CHANNEL_CODE, SignUtils.encrypt(SignUtils.encrypt(AppConstants.CHANNEL_VERSION) + AppConstants.CHANNEL_CODE), PrefsUtils.get("phonenum", "") + "")
                .compose(view.<JsonObject>provideLifecycle())
                .compose(SchedulerUtils.<JsonObject>getTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {
                        handleSuccess(result);
                    }

                    public void handleSuccess(JsonObject result) throws Exception {
                        view.showSignInResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    public void handleError(Throwable error) throws Exception {
                        // A failed sign-in is only logged; the view receives no callback.
                        LogUtils2.e(error.getMessage() + "===" + error.getCause());
                    }
                });
    }

    @Override
    public void submitTask(String taskId) {
        // Sends the same channel code, signature and phone number, plus the task ID.
        ApiClient.getExApiService().submitTask(AppConstants.CHANNEL_CODE, SignUtils.encrypt(SignUtils.encrypt(AppConstants.CHANNEL_VERSION) + AppConstants.CHANNEL_CODE), PrefsUtils.get("phonenum", "") + "",taskId)
                .compose(view.<JsonObject>provideLifecycle())
                .compose(SchedulerUtils.<JsonObject>getTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {
                        handleSuccess(result);
                    }

                    public void handleSuccess(JsonObject result) throws Exception {
                        // The reply is logged with a "task" suffix before it reaches
                        // showTaskResult.
                        LogUtils2.e(result + "task");
                        view.showTaskResult(result);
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

    @Override
    public int getTodayStartTimestamp() {
        // Calendar.getInstance uses the default time zone and locale, so the fields cleared below
        // give local midnight. For example, at 15:30 local time the method returns the epoch
        // second of 00:00 that day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Dividing by 1000 converts milliseconds to seconds. The int cast is exact only while that
        // value stays at or below Integer.MAX_VALUE, which is 2147483647.
        return (int) (calendar.getTimeInMillis() / 1000);
    }

}
