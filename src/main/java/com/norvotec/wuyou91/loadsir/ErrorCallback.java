/*
 * Gives LoadSir the layout resource to inflate for the error state; this is the only override.
 */
package com.norvotec.wuyou91.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.norvotec.wuyou91.R;

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_loadsir_error;
    }
}
