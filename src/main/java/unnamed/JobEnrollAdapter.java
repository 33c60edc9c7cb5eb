/*
 * BaseQuickAdapter for the applying list, plus the shared row binder that the other job adapters
 * call. convertJob takes the JobBean base type, so any list item that extends it fits. It looks up
 * iv_icon, tv_top, tv_bottom, tv_money and tv_mid, so the layout id passed to each of these
 * adapters must provide all five.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.wuyou91.bean.ActionBean;

import java.util.List;

/**
 * Binds one job the user is applying for: icon, title, description, rate and the first num labels.
 */
public class JobEnrollAdapter extends BaseQuickAdapter<ActionBean.DataBean.EnrollBean, BaseViewHolder> {
    public JobEnrollAdapter(int layoutResId, @Nullable List<ActionBean.DataBean.EnrollBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionBean.DataBean.EnrollBean item) {
        convertJob(helper, item);
    }

    /**
     * Binds a job row (wy_item_admission, wy_item_home_option); JobEnterAdapter, JobCollectionAdapter and
     * ChoiceJobAdapter use it too.
     */
    static void convertJob(BaseViewHolder helper, ActionBean.DataBean.JobBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        // Glide is bound to the application context, so the load is not cancelled with the
        // screen's lifecycle.
        Glide.with(MyApplication.getAppContext()).load(item.getIcon()).into(imageView);
        helper.setText(R.id.tv_top, item.getTitle());
        helper.setText(R.id.tv_bottom, item.getDesc());
        helper.setText(R.id.tv_money, item.getRate());
        // The item must carry a label object; num also bounds the subList below, so it may not
        // exceed the size of the label list.
        int num = item.getLabel().getNum();
        TextView view = helper.getView(R.id.tv_mid);
        // No labels hides tv_mid; otherwise e.g. 2 shows "A  |  B".
        view.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
        // A hidden row skips setText, so a recycled view keeps its old text while hidden.
        if (num > 0) {
            view.setText(TextUtils.join("  |  ", item.getLabel().getLabel().subList(0, num)));
        }
    }
}
