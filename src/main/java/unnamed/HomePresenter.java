/*
 * Runs two requests for the home screen. loadHomeInfos passes its HomeWuyouBean or its error to
 * the view. loadLocation passes only a successful JsonObject to the view and logs its errors. Each
 * chain composes the SchedulerUtils transformer first and then the view's lifecycle transformer
 * before subscribing.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.wuyou91.bean.HomeWuyouBean;
import io.reactivex.functions.Consumer;

public class HomePresenter extends BasePresenter<HomeWuyouContract.View> implements HomeWuyouContract.Presenter {
    @Override
    public void loadHomeInfos(String sign, String phone) {
        // Sign and phone are passed to the request exactly as given. view must already be set,
        // since it is dereferenced while the chain is built.
        ApiClient.getWuyouApiService()
                .getJobHinfos(sign, phone)
                .compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<HomeWuyouBean>() {
                    @Override
                    public void accept(HomeWuyouBean bean) throws Exception {
                        view.showHomeData(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view is told of the error first; then the throwable's string form is
                        // logged followed by a fixed tag.
                        view.showHomeError(throwable);
                        LogUtils2.e(throwable + "FeedBackPresenter->onPostFeedBack");
                    }
                });
    }

    @Override
    public void loadLocation() {
        // Uses getApiService, not the getWuyouApiService that loadHomeInfos calls, and sends no
        // arguments.
        ApiClient.getApiService().getLocation()
                .compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject bean) throws Exception {
                        view.showLocation(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Errors are only logged here, so the view is never told that the location
                        // request failed.
                        LogUtils2.e(e + "---NewHomePresenter---getLocation");
                    }
                });
    }
}
