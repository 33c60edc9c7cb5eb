/*
 * Links ScanApkActivity's five view fields by id: the list, the three empty-state views and the
 * toolbar's right text. unbind nulls all five and drops the target, so calling unbind a second
 * time throws.
 */
package com.norvotec.wuyou91.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvotec.wuyou91.R;

public class ScanApkActivity_ViewBinding implements Unbinder {
    private ScanApkActivity target;

    @UiThread
    public ScanApkActivity_ViewBinding(ScanApkActivity target) {
        // With no source view given, every lookup runs under the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanApkActivity_ViewBinding(ScanApkActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws, and the
        // message names the field.
        target.mRvApk = Utils.findRequiredViewAsType(source, R.id.rv_apk, "field 'mRvApk'", RecyclerView.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.download_apk_nodata_tv, "field 'noDataTv'", TextView.class);
        target.noDataIv = Utils.findRequiredViewAsType(source, R.id.download_apk_nodata_iv, "field 'noDataIv'", ImageView.class);
        target.descNoDataTv = Utils.findRequiredViewAsType(source, R.id.desc_apk_nodata_tv, "field 'descNoDataTv'", TextView.class);
        target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanApkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, which makes unbind work only once.
        this.target = null;

        target.mRvApk = null;
        target.noDataTv = null;
        target.noDataIv = null;
        target.descNoDataTv = null;
        target.mTvToolbarRight = null;
    }
}
