/*
 * Pairs a banner-loading presenter with a view that receives the result as an AccountBannerRec
 * through showBanner.
 */
package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.bean.AccountBannerRec;

public interface AccountContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadBanner();
    }

    interface View extends BaseContract.LifecycleView {
        void showBanner(AccountBannerRec bannerData);
    }
}
