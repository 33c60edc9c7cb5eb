package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.wuyou91.bean.HomeWuyouBean;

/**
 * Home screen contract: a location lookup, plus home data requested for a phone and channel.
 */
public interface HomeWuyouContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadLocation();

        void loadHomeInfos(String phone, String channel);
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
