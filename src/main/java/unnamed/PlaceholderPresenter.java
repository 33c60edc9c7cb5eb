/*
 * Presenter for the placeholder view; both loadData and release have empty bodies.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<PlaceholderContract.IPlaceholderView> implements
        PlaceholderContract.IPlaceholderPresenter {
    @Override
    public void loadData() {
    }

    @Override
    public void release() {
    }
}
