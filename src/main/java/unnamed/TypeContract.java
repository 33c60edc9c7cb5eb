package unnamed;

import com.norvotec.wuyou91.base.BaseContract;
import com.norvotec.wuyou91.wuyou91.bean.TypeBean;

/**
 * Contract for the job type list, requested for a given phone and channel.
 */
public interface TypeContract {
    interface Presenter extends BaseContract.Presenter<View> {
        void loadJobTypes(String phone, String channel);
    }

    interface View extends BaseContract.LifecycleView {
        void showJobTypes(TypeBean bean);

        void showJobTypesError(Throwable e);
    }
}
