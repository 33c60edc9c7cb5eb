package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

import com.norvotec.wuyou91.base.BaseContract;

public interface FeedBackContract {
    interface Presenter extends BaseContract.Presenter<View2> {
        void submitFeedBack(Map<String, String> params);
    }

    interface View2 extends BaseContract.LifecycleView {
        void showFeedBack(JsonObject result);
    }
}
