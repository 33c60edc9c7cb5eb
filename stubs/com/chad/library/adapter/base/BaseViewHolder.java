package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/*
 * Stand-in for BaseViewHolder of BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base), which no
 * registry serves: the row holder of BaseQuickAdapter, with shortcuts that reach the row's views by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    /**
     * Returns nothing here, unlike the library's setText, which returns the holder so calls can be
     * chained.
     */
    public void setText(int viewId, CharSequence text) {
        this.<TextView>getView(viewId).setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
    }
}
