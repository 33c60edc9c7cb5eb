package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;

/**
 * Pairs StubContract.Presenter with StubContract.View through the shared BasePresenter base.
 */
public class StubPresenter extends BasePresenter<StubContract.View> implements StubContract.Presenter {

    @Override
    public void search(String query) {
    }

    @Override
    public void reset() {
    }

}
