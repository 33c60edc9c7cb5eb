/*
 * Drives CreditLinkContract.View with two independent requests on the extra API service.
 * loadCreditLink fetches a QueryLink for a type. loadQueryLinkUrl sends type, url, name, phone and
 * flag and returns the reply as raw JSON. Each result goes straight to its own view callback and
 * errors go only to the log. No state is kept between calls, so they may run in any order once the
 * view is attached.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.bean.QueryLink;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import io.reactivex.functions.Consumer;

public class CreditLinkPresenter extends BasePresenter<CreditLinkContract.View> implements CreditLinkContract.Presenter {

    /**
     * Has an empty body: no request is made and the view is not called.
     */
    @Override
    public void clearQuery(String type, String url, String name) {

    }

    @Override
    public void loadQueryLinkUrl(String type, String url, String name, String phone, int flag) {
        // All five arguments are forwarded unchanged, with no checks on empty or null values here.
        ApiClient.getExApiService().getQueryLinkUrl(type, url, name, phone, flag).compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject data) throws Exception {
                        view.showQueryLinkUrl(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils2.e(throwable + "getQueryLinkUrl===MyPresenter");
                    }
                });
    }

    @Override
    public void loadCreditLink(String type) {
        ApiClient.getExApiService().getQueryLink(type).compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<QueryLink>() {
                    @Override
                    public void accept(QueryLink data) throws Exception {
                        view.showCreditLink(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils2.e(throwable + "getCreditLink===MyPresenter");
                    }
                });
    }
}
