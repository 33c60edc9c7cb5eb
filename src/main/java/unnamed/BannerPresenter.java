/*
 * Fetches the banner for the fixed AppConstants.AID and hands the AccountBannerRec to the attached
 * AccountContract.View. The view field inherited from BasePresenter must be attached before
 * loadBanner runs, because provideLifecycle is called on it while the chain is built.
 */
package unnamed;

import com.norvotec.wuyou91.base.AppConstants;
import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.bean.AccountBannerRec;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import io.reactivex.functions.Consumer;

public class BannerPresenter extends BasePresenter<AccountContract.View> implements AccountContract.Presenter {
    @Override
    public void loadBanner() {
        // Failures reach only the log. The view gets no callback, so it keeps whatever it showed
        // before.
        ApiClient.getApiService().getBanner(AppConstants.AID)
                .compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<AccountBannerRec>() {
                    @Override
                    public void accept(AccountBannerRec result) throws Exception {
                        view.showBanner(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils2.e(throwable + "FeedBackPresenter->onPostFeedBack");
                    }
                });
    }
}
