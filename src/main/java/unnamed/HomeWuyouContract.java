/*
 * Two requests, each with its own result path: loadLocation pairs with showLocation, which takes
 * raw JSON, and loadHomeInfos with showHomeData for a parsed HomeWuyouBean or showHomeError for
 * the failure.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.wuyou91.bean.HomeWuyouBean;

/**
 * Home screen contract: a location lookup, plus home data requested with the switch key as sign
 * and a phone.
 */
public interface HomeWuyouContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadLocation();

        void loadHomeInfos(String sign, String phone);
    }

    interface View extends BaseContract.LifecycleView {
        /**
         * There is no error callback for the location lookup.
         */
        void showLocation(JsonObject bean);

        void showHomeData(HomeWuyouBean bean);

        void showHomeError(Throwable e);
    }
}
