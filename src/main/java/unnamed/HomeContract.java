/*
 * The presenter loads home links, which reach the view parsed as a HomeLink through showHomeLink;
 * the view also declares a callback that takes raw JSON.
 */
package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.bean.HomeLink;

/**
 * Home links for the main screen. No presenter calls onPidsLoaded.
 */
public interface HomeContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadHomeLink();

        void reset();
    }

    interface View extends BaseContract.LifecycleView {
        void onPidsLoaded(JsonObject json);

        void showHomeLink(HomeLink result);
    }
}
