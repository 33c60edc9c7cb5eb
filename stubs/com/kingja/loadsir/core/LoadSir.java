// Stand-in for LoadSir (com.kingja.loadsir): the builder that commits the app's default callbacks. The app
// registers no view with LoadSir, so nothing more is needed.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static List<Callback> defaultCallbacks = new ArrayList<>();

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public void commit() {
            defaultCallbacks = callbacks;
        }
    }
}
