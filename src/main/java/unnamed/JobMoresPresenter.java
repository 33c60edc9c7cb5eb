/*
 * Requests the JobMoresBean from getWuyouApiService with the channel switch key as its only
 * argument. It then hands the bean to showJobMores or the error to showJobMoresError.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.ChannelConfig;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.wuyou91.bean.JobMoresBean;
import io.reactivex.functions.Consumer;

public class JobMoresPresenter extends BasePresenter<JobMoresContract.View> implements JobMoresContract.Presenter {
    @Override
    public void loadJobMores() {
        // view is dereferenced while the chain is built, so it must be set before loadJobMores is called.
        ApiClient.getWuyouApiService()
                .jobMores(ChannelConfig.getChannelSwitchKey())
                .compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<JobMoresBean>() {
                    @Override
                    public void accept(JobMoresBean jobMoresBean) throws Exception {
                        // view is read from the field when this callback runs.
                        view.showJobMores(jobMoresBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view hears of the failure before the throwable's text and a fixed
                        // tag are logged.
                        view.showJobMoresError(throwable);
                        LogUtils2.e(throwable + "FeedBackPresenter->onPostFeedBack");
                    }
                });
    }
}
