/*
 * Loads the SelectBean from the jobLists call of getWuyouApiService, passing the channel switch
 * key, and forwards the result or the error to the view.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.ChannelConfig;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.wuyou91.bean.SelectBean;
import io.reactivex.functions.Consumer;

public class JobSelectPresenter extends BasePresenter<JobSelectContract.View> implements JobSelectContract.Presenter {
    @Override
    public void loadSelectList() {
        // view is dereferenced while the chain is built, so loadSelectList must only be called
        // once the view is set.
        ApiClient.getWuyouApiService()
                .jobLists(ChannelConfig.getChannelSwitchKey())
                .compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<SelectBean>() {
                    @Override
                    public void accept(SelectBean bean) throws Exception {
                        view.showSelectList(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // showSelectError runs before the throwable is logged with a fixed tag.
                        view.showSelectError(throwable);
                        LogUtils2.e(throwable + "FeedBackPresenter->onPostFeedBack");
                    }
                });
    }
}
