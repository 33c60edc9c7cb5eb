package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;

/**
 * Has to be attached to a PageContract.View through BasePresenter.
 */
public class PagePresenter extends BasePresenter<PageContract.View> implements PageContract.Presenter {

    @Override
    public void selectPage(int index) {

    }
}
