/*
 * Fetches the message list and hands the Msg result to NotifyContract.View.showMessages.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.bean.Msg;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.orhanobut.logger.Logger;
import io.reactivex.functions.Consumer;

public class MessagePresenter extends BasePresenter<NotifyContract.View> implements NotifyContract.Presenter {

    @Override
    public void loadMessages() {
        // No result is cached: each call starts a new request.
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
                        // Errors are written at debug level through Logger with no format
                        // arguments. The view gets no error callback.
                        Logger.d(throwable.getMessage(), new Object[0]);
                    }
                });
    }
}
