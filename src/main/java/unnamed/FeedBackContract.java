/*
 * Feedback goes out as a map of string form fields, and the answer comes back to the view as a raw
 * JsonObject.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

import com.norvotec.wuyou91.base.BaseContract;

public interface FeedBackContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void submitFeedBack(Map<String, String> params);
    }

    interface View extends BaseContract.LifecycleView {
        void showFeedBack(JsonObject result);
    }
}
