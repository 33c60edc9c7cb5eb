/*
 * Logs a user in by phone number and passes the server's JSON reply to
 * LoginContract.View.showLogin. sendSmsCode, registerAccount and validateCode have empty bodies,
 * so login is the only method here that makes a request.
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

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void sendSmsCode(String phone) {

    }


    @Override
    public void registerAccount(String phone, String type, String version, String model, int flag) {

    }

    @Override
    public void validateCode(String phone, String smsCode, String code) {

    }

    @Override
    public void login(String phone) {
        // Apart from the phone, every login argument is fixed: the three TYPE constants, the
        // device model and AID.
        ApiClient.getApiService().login(phone,AppConstants.USPEAD,AppConstants.UMARKET,AppConstants.UAPP,AppInfoUtils.getModel(),AppConstants.AID)
                .compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {
                        // A null reply is skipped, so the view hears nothing for it, just as on a
                        // network error.
                        if (result != null) {
                            view.showLogin(result);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures log the message and the cause joined by "===", for example
                        // "timeout===null" when there is no cause. The view is not notified.
                        LogUtils2.e(throwable.getMessage() + "===" + throwable.getCause());
                    }
                });
    }

}
