/*
 * Sends the partake request for a sign and phone to getWuyouApiService. It reports the ActionBean
 * to showPartakeResult or the error to showPartakeError, after composing the SchedulerUtils and
 * view lifecycle transformers in that order.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.wuyou91.bean.ActionBean;
import io.reactivex.functions.Consumer;

public class JobPartakePresenter extends BasePresenter<JobPartakeContract.View> implements JobPartakeContract.Presenter {
    @Override
    public void partake(String sign, String phone) {
        // view is asked for its lifecycle transformer as soon as the chain is built, so
        // it must already be set when partake is called.
        ApiClient.getWuyouApiService()
                .getJobPartake(sign, phone)
                .compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<ActionBean>() {
                    @Override
                    public void accept(ActionBean bean) throws Exception {
                        view.showPartakeResult(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error reaches the view before it is logged with a fixed tag; the
                        // Disposable from subscribe is not kept.
                        view.showPartakeError(throwable);
                        LogUtils2.e(throwable + "FeedBackPresenter->onPostFeedBack");
                    }
                });
    }
}
