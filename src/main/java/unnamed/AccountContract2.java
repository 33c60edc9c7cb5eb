package unnamed;

import com.google.gson.JsonObject;

import com.norvotec.wuyou91.base.BaseContract;

public interface AccountContract2 {
    /**
     * Typed to View2, so a presenter here can only drive views that implement these three
     * callbacks.
     */
    interface Presenter extends BaseContract.Presenter<View2> {
        void selectPageIndex(int index);
        void loadAccount();
        void submitAccount(String account,String bankNum);
    }

    interface View2 extends BaseContract.LifecycleView {
        void showInfo(JsonObject result);
        void showDetail(JsonObject result);
        void showStatus(JsonObject result);
    }
}
