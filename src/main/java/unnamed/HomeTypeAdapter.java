/*
 * Binds each TypeBean to a row: its icon is loaded by Glide into iv_type_home and its title is set
 * on tv_type_desc.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvotec.wuyou91.MyApplication;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.wuyou91.bean.HomeWuyouBean;

import java.util.List;

public class HomeTypeAdapter extends BaseQuickAdapter<HomeWuyouBean.DataBean.TypeBean, BaseViewHolder> {
    public HomeTypeAdapter(int layoutResId, @Nullable List<HomeWuyouBean.DataBean.TypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWuyouBean.DataBean.TypeBean item) {
        ImageView imageView = helper.getView(R.id.iv_type_home);
        // Glide is given the application context, so the load follows the application's lifecycle
        // rather than the screen's.
        Glide.with(MyApplication.getAppContext()).load(item.getIcon()).into(imageView);
        helper.setText(R.id.tv_type_desc, item.getTitle());
    }
}
