package unnamed;

import com.norvotec.wuyou91.base.BaseContract;

public interface PageContract {
    interface Presenter extends BaseContract.Presenter<View2> {
        void selectPage(int index);
    }

    interface View2 extends BaseContract.LifecycleView {
    }
}
