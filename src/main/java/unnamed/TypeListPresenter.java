package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.wuyou91.bean.TypeBean;
import io.reactivex.functions.Consumer;

/**
 * Loads the job types of a type id (zid) with the switch key as sign, then passes the TypeBean
 * or the error to the view.
 */
public class TypeListPresenter extends BasePresenter<TypeContract.View> implements TypeContract.Presenter {
    @Override
    public void loadJobTypes(String sign, String zid) {
        // view is dereferenced while the chain is built, so it must be set before loading.
        ApiClient.getWuyouApiService()
                .getJobTypeLists(sign, zid)
                .compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<TypeBean>() {
                    @Override
                    public void accept(TypeBean bean) throws Exception {
                        view.showJobTypes(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showJobTypesError(throwable);
                        // Runs only if showJobTypesError returns without throwing.
                        LogUtils2.e(throwable + "FeedBackPresenter->onPostFeedBack");
                    }
                });
    }
}
