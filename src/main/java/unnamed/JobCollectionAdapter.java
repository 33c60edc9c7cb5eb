/*
 * List adapter for collected jobs; convert passes each row to JobEnrollAdapter.convertJob, which
 * accepts it because CollectionBean extends JobBean. The layout id given to the constructor must
 * hold the views convertJob looks up.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvotec.wuyou91.wuyou91.bean.ActionBean;

import java.util.List;

/**
 * Binds one job the user has collected, like {@link JobEnrollAdapter}.
 */
public class JobCollectionAdapter extends BaseQuickAdapter<ActionBean.DataBean.CollectionBean, BaseViewHolder> {
    public JobCollectionAdapter(int layoutResId, @Nullable List<ActionBean.DataBean.CollectionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionBean.DataBean.CollectionBean item) {
        JobEnrollAdapter.convertJob(helper, item);
    }
}
