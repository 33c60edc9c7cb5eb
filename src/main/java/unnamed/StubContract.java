package unnamed;

import com.norvotec.wuyou91.base.BaseContract;

public interface StubContract {
    interface Presenter extends BaseContract.Presenter<View2> {
        void search(String query);

        void reset();
    }

    interface View2 extends BaseContract.LifecycleView {
    }
}
