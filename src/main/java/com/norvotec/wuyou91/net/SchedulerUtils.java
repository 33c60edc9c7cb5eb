package com.norvotec.wuyou91.net;

import io.reactivex.ae;
import io.reactivex.af;
import io.reactivex.annotations.e;
import io.reactivex.z;

import unnamed.on;
import unnamed.qc;

public class SchedulerUtils {

    static final af ioToMainTransformer = new af() {
        @Override
        public ae a(@e z upstream) {
            return upstream.subscribeOn(qc.d()).observeOn(on.a());
        }
    };

    /**
     * One instance serves every T, because it only sets subscribe and delivery schedulers and
     * never touches items. That keeps the unchecked cast sound.
     */
    @SuppressWarnings("unchecked")
    static <T> af<T, T> obtainTransformer() {
        return (af<T, T>) ioToMainTransformer;
    }


    public static <T> af<T, T> getTransformer() {
        return SchedulerUtils.obtainTransformer();
    }
}
