/*
 * Requests location data and passes the raw JsonObject to CityFilterContract.View.showLocation
 * without parsing it. The view must be attached first, because provideLifecycle is called on it
 * while the chain is built.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import io.reactivex.functions.Consumer;

public class CityFilterPresenter extends BasePresenter<CityFilterContract.View> implements CityFilterContract.Presenter {
    @Override
    public void loadLocation() {
        // No result is cached, so each call starts a new request and gets a new showLocation
        // callback.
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
                        // Errors are only logged with a class tag, and showLocation is not called
                        // on failure.
                        LogUtils2.e(throwable + "---CityFilterPresenter---getLocation");
                    }
                });
    }
}
