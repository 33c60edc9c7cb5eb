/*
 * Formats loan amounts for display, and ignores amount-change notifications.
 */
package unnamed;

import com.norvotec.wuyou91.base.BasePresenter;

import java.text.DecimalFormat;

public class AmountPresenter extends BasePresenter<AmountContract.IAmountView> implements
        AmountContract.IAmountPresenter {

    @Override
    public void onAmountChanged(String amount) {

    }

    @Override
    public String formatAmount(float amount) {
        // Only amounts strictly above 10000 are scaled. For example, 12345 becomes "1.23万", while
        // 10000 stays in the else branch and prints as "10000.0".
        if (amount > 10000) {
            DecimalFormat df = new DecimalFormat(".00");
            return df.format(amount / 10000) + "万";
        } else {
            return amount + "";
        }
    }

}
