/*
 * Implements the job detail contract with two independent requests on getWuyouApiService. Each
 * passes its bean to one view method and its error to another. Both compose the SchedulerUtils
 * transformer and then the view's lifecycle transformer. Neither keeps the Disposable returned by
 * subscribe.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.wuyou91.bean.JobCollectStatusBean;
import com.norvotec.wuyou91.wuyou91.bean.JobDetailBean;
import io.reactivex.functions.Consumer;

public class JobDetailPresenter extends BasePresenter<JobDetailContract.View> implements JobDetailContract.Presenter {
    @Override
    public void loadJobDetail(String sign, String phone, String id) {
        // Both requests take sign, phone and id in that order. All three are Strings, so
        // swapping them still compiles.
        ApiClient.getWuyouApiService()
                .getJobDetails(sign, phone, id)
                .compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<JobDetailBean>() {
                    @Override
                    public void accept(JobDetailBean bean) throws Exception {
                        view.showJobDetail(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view hears of the error before it is logged; the log line is the
                        // throwable text plus a fixed tag, the same one setCollectStatus uses.
                        view.showDetailError(throwable);
                        LogUtils2.e(throwable + "FeedBackPresenter->onPostFeedBack");
                    }
                });
    }

    @Override
    public void setCollectStatus(String sign, String phone, String id) {
        // Takes the same arguments as loadJobDetail but calls getJobSetStatus, and reports through
        // showCollectStatus or showCollectError.
        ApiClient.getWuyouApiService()
                .getJobSetStatus(sign, phone, id)
                .compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<JobCollectStatusBean>() {
                    @Override
                    public void accept(JobCollectStatusBean jobCollectStatusBean) throws Exception {
                        // view is read from the field when this callback runs, not when the
                        // request was made.
                        view.showCollectStatus(jobCollectStatusBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showCollectError(throwable);
                        LogUtils2.e(throwable + "FeedBackPresenter->onPostFeedBack");
                    }
                });
    }
}
