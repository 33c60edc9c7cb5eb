/*
 * Stores the attached view in a protected field for subclasses and clears it on detach. The view
 * is null before attach and after detach.
 */
package com.norvotec.wuyou91.base;

public class BasePresenter<T extends BaseContract.LifecycleView> implements BaseContract.Presenter<T> {

    protected T view;


    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detachView( ) {
        if ( view != null )
            view = null;
    }

}
