package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/*
 * Stand-in for the row holder of the common-adapter library that BaseRecyclerAdapter was copied from (no
 * registry serves it): holds one row view and the position it is bound to, and sets texts in it by view id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private int position;

    private ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Wraps convertView, or a new row inflated from layoutId when it is null.
     */
    public static ViewHolder create(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder holder = new ViewHolder(convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false));
        holder.setPosition(position);
        return holder;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Looks the view up on every call and returns nothing, unlike the common-adapter holder, which
     * caches views and returns itself.
     */
    public void setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }
}
