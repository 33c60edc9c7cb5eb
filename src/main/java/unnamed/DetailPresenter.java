/*
 * Presenter for the detail view; page selection, account submission and account loading all have
 * empty bodies.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;

public class DetailPresenter extends BasePresenter<DetailContract.IDetailView> implements
        DetailContract.IDetailPresenter {

    @Override
    public void selectPageIndex(int pageIndex) {

    }


    @Override
    public void submitAccount(String begin,String end) {

    }

    @Override
    public void loadAccount() {

    }

}
