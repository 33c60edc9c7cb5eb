/*
 * A presenter with loadData and release, and a view that declares nothing beyond the base
 * lifecycle view.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;

public interface PlaceholderContract {
    interface IPlaceholderPresenter extends BaseContract.Presenter<IPlaceholderView> {
        void loadData();

        void release();
    }

    interface IPlaceholderView extends BaseContract.LifecycleView {
    }
}
