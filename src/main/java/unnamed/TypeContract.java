package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.wuyou91.bean.TypeBean;

/**
 * Contract for the job type list, requested with the switch key as sign and a type id (zid).
 */
public interface TypeContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadJobTypes(String sign, String zid);
    }

    interface View extends BaseContract.LifecycleView {
        void showJobTypes(TypeBean bean);

        void showJobTypesError(Throwable e);
    }
}
