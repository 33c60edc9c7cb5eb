/*
 * Backs NewHomeContract.View with three network calls and one navigation helper. loadHomeLink,
 * loadLocation and checkUpdate each fetch data and forward the result to a matching view callback,
 * with no state kept between them. openLoan makes no request. It builds a WebActivity intent from
 * the loan's url and title and redirects to login when the loan requires a phone number and none
 * is saved. It records an analytics event when the page can open, and starts the activity itself.
 */
package unnamed;

import com.google.gson.JsonObject;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.bean.CheckUpdateRec;
import com.norvotec.wuyou91.bean.HomeLink;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.ui.activity.ActLogin;
import com.norvotec.wuyou91.ui.activity.WebActivity;
import com.norvotec.wuyou91.utils.AnalyticsUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.utils.PrefsUtils;
import io.reactivex.functions.Consumer;

public class NewHomePresenter extends BasePresenter<NewHomeContract.View> implements NewHomeContract.Presenter {
    @Override
    public void loadHomeLink(String type, String flag) {
        ApiClient.getApiService().getHomeLink(type, flag).compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<HomeLink>() {
                    @Override
                    public void accept(HomeLink result) throws Exception {
                        view.showHomeLink(result);
                    }
                }, new Consumer<Throwable>() {
                    // Failures of this request are dropped without logging, unlike the other two
                    // loads here.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void loadLocation() {
        ApiClient.getApiService().getLocation()
                .compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {
                        view.showLocation(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils2.e(throwable + "---NewHomePresenter---getLocation");
                    }
                });
    }

    @Override
    public void checkUpdate(String pack_name, String value) {

        // Only pack_name is sent; value is not used in the request.
        ApiClient.getApiService().checkUpdate(pack_name).compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle()).subscribe(new Consumer<CheckUpdateRec>() {
            @Override
            public void accept(CheckUpdateRec data) throws Exception {
                view.showCheckUpdate(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils2.e(throwable + "===");
            }
        });
    }

    @Override
    public void openLoan(Context context, String url, String title, String loanShield, int isNeedCopy, int jumpType, String loanPid) {
        Intent intent = new Intent(context, WebActivity.class);
        String phone = "" + PrefsUtils.get("phonenum", "");
        // With loanShield "1", the url gets DEVICE_QUERY and, if a phone is saved, the phone right
        // after it. For example, phone "138" yields url + DEVICE_QUERY + "138".
        if (TextUtils.equals(loanShield, "1")) {
            url += AppConstants.DEVICE_QUERY;
            if (TextUtils.isEmpty(phone)) {
                intent.putExtra("jumpType", 0);
                intent.putExtra("loan_pid", loanPid);
                // Only the target class changes. The intent still gets webUrl and webTitle below,
                // plus jumpType 0 and loan_pid.
                intent.setClass(context, ActLogin.class);
            } else {
                // The analytics event, for example "loan_7" for loanPid "7", is recorded only when
                // the web page will open, not on the login redirect.
                AnalyticsUtils.onEvent("loan_" + loanPid);
                url += phone;
            }
        } else {
            AnalyticsUtils.onEvent("loan_" + loanPid);
        }
        // needCopyPhone is added only when isNeedCopy is exactly 1; any other value leaves it out.
        if (isNeedCopy == 1) {
            intent.putExtra("needCopyPhone", 1);
        }
        intent.putExtra("webUrl", url);
        intent.putExtra("webTitle", title);
        context.startActivity(intent);
    }
}
