/*
 * Posts a feedback form and shows the server's JSON reply on FeedBackContract.View. Errors are
 * only logged.
 */
package unnamed;

import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;
import java.util.Map;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {

    @Override
    public void submitFeedBack(Map<String, String> params) {
        // The params map is passed through unchanged; no key is added, removed or checked here, so
        // callers must fill every field themselves.
        ApiClient.getApiService().feedBackSubmit(params)
                .compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject result) throws Exception {
                        // The reply is forwarded without checking any success field inside it.
                        view.showFeedBack(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils2.e(throwable + "FeedBackPresenter->onPostFeedBack");
                    }
                });
    }
}
