/*
 * The presenter takes the amount text as typed and turns float amounts into Strings; the view
 * declares nothing beyond the base lifecycle view.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;

public interface AmountContract {
    interface IAmountPresenter extends BaseContract.Presenter<IAmountView> {
        void onAmountChanged(String amount);

        String formatAmount(float amount);
    }

    interface IAmountView extends BaseContract.LifecycleView {
    }
}
