/*
 * The presenter loads loans, tracks the selected page, and builds an Intent for a tapped LoanList
 * item.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.bean.LoanList;

/**
 * Loan list contract. The presenter answers loadLoans through showLoanList; no presenter calls
 * showLoanListDirect.
 */
public interface LoanContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadLoans();

        void selectPage(int index);

        /**
         * Takes an Intent and returns one, so a caller should start the returned Intent, which
         * need not be the one passed in.
         */
        Intent resolveLoanIntent(Context context, LoanList.DataBean item, Intent intent, int radioID);
    }

    interface View extends BaseContract.LifecycleView {
        void showLoanList(LoanList loanList);

        void showLoanListDirect(LoanList loanList);
    }
}
