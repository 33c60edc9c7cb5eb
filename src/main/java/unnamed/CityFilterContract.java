/*
 * Location lookup for the city filter: loadLocation on the presenter, with the result handed to
 * showLocation as a raw Gson JsonObject.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BaseContract;

public interface CityFilterContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadLocation();
    }

    interface View extends BaseContract.LifecycleView {
        void showLocation(JsonObject location);
    }
}
