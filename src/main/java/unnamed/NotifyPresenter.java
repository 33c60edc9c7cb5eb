/*
 * Serves MessageContract.View with two requests. clear fetches feedback data from the extra API
 * service and shows it through showFeedBack. loadMessages fetches the message list for
 * showMessages. Neither has an error path that reaches the view or the log.
 */
package unnamed;

import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.bean.Msg;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.PrefsUtils;
import com.norvotec.wuyou91.utils.SignUtils;
import io.reactivex.functions.Consumer;

public class NotifyPresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    @Override
    public void clear() {
        // The sign is built by encrypting CHANNEL_VERSION, appending CHANNEL_CODE, then encrypting
        // that string again. The second argument is the saved phone, read with "" as the default.
        ApiClient.getExApiService().getFeedBack(AppConstants.CHANNEL_CODE, PrefsUtils.get("phonenum", "") + "",
                SignUtils.encrypt(SignUtils.encrypt(AppConstants.CHANNEL_VERSION) + AppConstants.CHANNEL_CODE))
                .compose(SchedulerUtils.getTransformer()).compose(view.provideLifecycle())
                .subscribe(result -> view.showFeedBack(result), error -> { });

    }


    @Override
    public void loadMessages() {
        ApiClient.getApiService().getMsg().compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<Msg>() {
                    @Override
                    public void accept(Msg result) throws Exception {
                        view.showMessages(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
