/*
 * Supplies one shared RxJava transformer that subscribes upstream on the io scheduler and delivers
 * results on the Android main thread.
 */
package com.norvotec.wuyou91.net;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerUtils {

    /**
     * Raw-typed so that a single instance serves every element type; it adds only threading and
     * leaves the items unchanged.
     */
    static final ObservableTransformer ioToMainTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(@NonNull Observable upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * The unchecked cast holds because the transformer returns its upstream with the same item
     * type.
     */
    @SuppressWarnings("unchecked")
    static <T> ObservableTransformer<T, T> obtainTransformer() {
        return (ObservableTransformer<T, T>) ioToMainTransformer;
    }


    public static <T> ObservableTransformer<T, T> getTransformer() {
        return SchedulerUtils.obtainTransformer();
    }
}
