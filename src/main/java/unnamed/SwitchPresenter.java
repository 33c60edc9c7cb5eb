/*
 * Fetches switch settings for a sign value from its own API service and passes them to
 * SwitchContract.View. Unlike most presenters here, it also reports failures to the view through
 * showError.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import com.norvotec.wuyou91.wuyou91.bean.SwithBean;
import io.reactivex.functions.Consumer;

public class SwitchPresenter extends BasePresenter<SwitchContract.View> implements SwitchContract.Presenter {
    @Override
    public void loadSwitches(String sign) {


        ApiClient.getWuyouApiService().getSwitchs(sign).compose(SchedulerUtils.getTransformer())
                .compose(view.provideLifecycle())
                .subscribe(new Consumer<SwithBean>() {
                    @Override
                    public void accept(SwithBean data) {
                        // A null result is skipped without any callback.
                        if (data != null) {
                            view.showSwitches(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failures reach the view first through showError and are then logged with
                        // a "getSwitch" tag.
                        view.showError(throwable);
                        LogUtils2.e(throwable + "     getSwitch");
                    }
                });


    }
}
