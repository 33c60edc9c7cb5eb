/*
 * List adapter for jobs the user succeeded in; convert sends each row through
 * JobEnrollAdapter.convertJob, which EnterBean fits as a JobBean. The constructor's layout id must
 * hold the views convertJob looks up.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvotec.wuyou91.wuyou91.bean.ActionBean;

import java.util.List;

/**
 * Binds one job the user has succeeded in, like {@link JobEnrollAdapter}.
 */
public class JobEnterAdapter extends BaseQuickAdapter<ActionBean.DataBean.EnterBean, BaseViewHolder> {
    public JobEnterAdapter(int layoutResId, @Nullable List<ActionBean.DataBean.EnterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionBean.DataBean.EnterBean item) {
        JobEnrollAdapter.convertJob(helper, item);
    }
}
