package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.wuyou91.bean.TypeBean;
import io.reactivex.functions.Consumer;

/**
 * Loads job types for a phone and channel, then passes the TypeBean or the error to the view.
 */
public class TypeListPresenter extends BasePresenter<TypeContract.View> implements TypeContract.Presenter {
    @Override
    public void loadJobTypes(String phone, String channel) {
        // view is dereferenced while the chain is built, so it must be set before loading.
        ApiClient.getWuyouApiService()
                .getJobTypeLists(phone, channel)
                .compose(SchedulerUtils.getTransformer())
                .compose(((TypeContract.View) view).provideLifecycle())
                .subscribe(new Consumer<TypeBean>() {
                    @Override
                    public void accept(TypeBean jobMoresBean) throws Exception {
                        ((TypeContract.View) view).showJobTypes(jobMoresBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ((TypeContract.View) view).showJobTypesError(throwable);
                        // Runs only if showJobTypesError returns without throwing.
                        LogUtils2.e(throwable + "FeedBackPresenter->onPostFeedBack");
                    }
                });
    }
}
