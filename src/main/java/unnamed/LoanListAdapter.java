/*
 * Fills each loan product row with its title, reference rate, description, picture and up to two
 * outlined tags. The tag count from getPlabel().getNum() decides which of the two label views are
 * visible. Each visible label gets a transparent fill, a green stroke and its text from the label
 * list.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvotec.wuyou91.R;
import com.norvotec.wuyou91.bean.LoanList;
import com.norvotec.wuyou91.utils.GradientBgUtils;
import com.norvotec.wuyou91.utils.ImageLoader;

public class LoanListAdapter extends BaseQuickAdapter<LoanList.DataBean, BaseViewHolder> {


    public LoanListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanList.DataBean item) {

        helper.setText(R.id.tv_item_rv_list_title, item.getTitle());
        helper.setText(R.id.tv_item_rv_list_rate, "参考利率：" + item.getLoan_rate());
        helper.setText(R.id.tv_item_rv_list_desc, item.getDescription());
        ImageLoader.loadImage(context, item.getPimage(), helper.getView(R.id.iv_item_rv_list_pic));

        TextView tvLabel = helper.getView(R.id.tv_item_rv_list_label);
        TextView tvLabel2 = helper.getView(R.id.tv_item_rv_list_label2);

        // Rows are recycled, so every branch sets the visibility of both labels. A count of 1
        // hides the second label, 2 shows both, and any other value hides both.
        switch (item.getPlabel().getNum()) {
            case 1:
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel2.setVisibility(View.GONE);
                GradientBgUtils.setStrokeBackground(context,
                        tvLabel,
                        android.R.color.transparent,
                        "#578A00", 15);
                // The label list must hold at least as many entries as the count, or get(0) or
                // get(1) throws. Appending "" turns a null entry into the text "null".
                tvLabel.setText(item.getPlabel().getLabel().get(0) + "");
                break;
            case 2:
                tvLabel.setVisibility(View.VISIBLE);
                tvLabel2.setVisibility(View.VISIBLE);
                GradientBgUtils.setStrokeBackground(context,
                        tvLabel,
                        android.R.color.transparent,
                        "#578A00", 15);
                GradientBgUtils.setStrokeBackground(context,
                        tvLabel2,
                        android.R.color.transparent,
                        "#578A00", 15);
                tvLabel.setText(item.getPlabel().getLabel().get(0) + "");
                tvLabel2.setText(item.getPlabel().getLabel().get(1) + "");
                break;
            default:
                tvLabel.setVisibility(View.GONE);
                tvLabel2.setVisibility(View.GONE);
                break;
        }

    }

}
