/*
 * Pairs a view that supplies an RxLifecycle transformer with a presenter that is attached to and
 * detached from such a view.
 */
package com.norvotec.wuyou91.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface BaseContract {
    interface LifecycleView {
        <T> LifecycleTransformer<T> provideLifecycle( );
    }

    interface Presenter<T extends LifecycleView> {
        void attachView(T view);

        void detachView( );
    }

}
