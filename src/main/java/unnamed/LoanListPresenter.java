/*
 * Fetches the loan product list from the API service and passes it to the view. The request goes
 * through the shared scheduler transformer and then the view's lifecycle transformer. A non-null
 * result goes to showLoanList; failures are only logged.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;
import com.norvotec.wuyou91.bean.LoanList;
import com.norvotec.wuyou91.net.ApiClient;
import com.norvotec.wuyou91.net.SchedulerUtils;
import com.norvotec.wuyou91.utils.LogUtils2;
import io.reactivex.functions.Consumer;

public class LoanListPresenter extends BasePresenter<LoanListContract.ILoanListView> implements LoanListContract.ILoanListPresenter {
    @Override
    public void loadLoanList() {
        ApiClient.getApiService().getListLoan()
                .compose(SchedulerUtils.<LoanList>getTransformer())
                .compose(view.<LoanList>provideLifecycle())
                .subscribe(new Consumer<LoanList>() {
                    @Override
                    public void accept(LoanList result) throws Exception {
                        handleSuccess(result);
                    }

                    public void handleSuccess(LoanList result) throws Exception {
                        // A null result is dropped without telling the view, so the view keeps
                        // whatever it showed before.
                        if (result != null) {
                            view.showLoanList(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    public void handleError(Throwable error) throws Exception {
                        // Failures are only logged with their message and cause; the view gets no
                        // callback for them.
                        LogUtils2.e(error.getMessage() + "===" + error.getCause());
                    }
                });
    }
}
