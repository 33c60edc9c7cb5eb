package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BaseContract;

public interface AccountContract2 {
    /**
     * Typed to View, so a presenter here can only drive views that implement these three
     * callbacks.
     */
    interface Presenter extends BaseContract.Presenter<View> {
        void selectPageIndex(int index);
        void loadAccount();
        void submitAccount(String account,String bankNum);
    }

    interface View extends BaseContract.LifecycleView {
        void showInfo(JsonObject result);
        void showDetail(JsonObject result);
        void showStatus(JsonObject result);
    }
}
