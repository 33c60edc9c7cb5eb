/*
 * Loads the home-page link data with fixed arguments and hands the HomeLink to HomeContract.View.
 * reset keeps no state, so each load simply issues a fresh request.
 */
package unnamed;

import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.bean.HomeLink;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import io.reactivex.functions.Consumer;

public class HomeLinkPresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    @Override
    public void loadHomeLink() {
        // Always asks with AID and "1". NewHomePresenter passes these two values in from its
        // caller instead.
        ApiClient.getApiService().getHomeLink(AppConstants.AID,"1").compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<HomeLink>() {
                    @Override
                    public void accept(HomeLink result) throws Exception {
                        view.showHomeLink(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the throwable's message is logged, without its cause or stack, and
                        // showHomeLink is not called on failure.
                        LogUtils2.e(throwable.getMessage());
                    }
                });
    }


    /**
     * There is no state to clear here, so calling this has no effect.
     */
    @Override
    public void reset() {

    }
}
