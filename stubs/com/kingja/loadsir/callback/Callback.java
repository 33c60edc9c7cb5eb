// Stand-in for LoadSir's Callback (com.kingja.loadsir): one page state, given by the layout it inflates.
package com.kingja.loadsir.callback;

public abstract class Callback {
    protected abstract int onCreateView();
}
