package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * 行ViewHolder点击事件的回调监听
 *
 * @param <T> 行数据类型
 */
public interface OnItemClickListener<T> {

    /**
     * ViewHolder 某行点击回调
     *
     * @param view     父布局View
     * @param position 行位置
     */
    public void onItemClick(ViewGroup view, View v, T item, int position);

    /**
     * ViewHolder 某行长按回调
     *
     * @param view     父布局View
     * @param v        被长按的View
     * @param item     行数据
     * @param position 行位置
     * @return 是否消费长按事件
     */
    public boolean onItemLongClick(ViewGroup view, View v, T item, int position);
}
