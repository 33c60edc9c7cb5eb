/*
 * Binds each Link2 list entry to a row that shows only its icon, loaded by Glide into
 * iv_service_bg; no text is set.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.wuyou91.bean.JobMoresBean;

import java.util.List;

public class JobMoresIconAdapter extends BaseQuickAdapter<JobMoresBean.DataBean.Link2Bean.ListsBeanX, BaseViewHolder> {
    public JobMoresIconAdapter(int layoutResId, @Nullable List<JobMoresBean.DataBean.Link2Bean.ListsBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobMoresBean.DataBean.Link2Bean.ListsBeanX item) {
        ImageView imageView = helper.getView(R.id.iv_service_bg);
        // Loading with the application context ties the request to the application lifecycle, not
        // to the screen that shows the row.
        Glide.with(MyApplication.getAppContext()).load(item.getIcon()).into(imageView);
    }
}
