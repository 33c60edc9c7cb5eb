package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.bean.AccountBannerRec;

public interface AccountContract {
    interface Presenter extends BaseContract.Presenter<View2> {
        void loadBanner();
    }

    interface View2 extends BaseContract.LifecycleView {
        void showBanner(AccountBannerRec bannerData);
    }
}
