// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks for runtime permissions and emits
// whether all of them are granted. A headless support Fragment asks the system and gets its answer.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        // Uses the host activity's fragment manager, unlike RxPermissions, which puts its headless
        // fragment in the given fragment's child manager.
        this(fragment.getActivity());
    }

    /**
     * On subscribe, asks only for the permissions not granted yet; emits true at once when none is
     * missing, else once the system answers.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                    missing.add(permission);
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                requester().ask(missing.toArray(new String[0]), emitter);
            }
        });
    }

    private Requester requester() {
        FragmentManager manager = activity.getSupportFragmentManager();
        Requester requester = (Requester) manager.findFragmentByTag(TAG);
        if (requester == null) {
            requester = new Requester();
            manager.beginTransaction().add(requester, TAG).commitNow();
        }
        return requester;
    }

    /**
     * Headless fragment that asks the system; retained so that a pending answer survives rotation.
     */
    public static class Requester extends Fragment {
        private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
        private int nextCode = 1;

        public Requester() {
            setRetainInstance(true);
        }

        void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
            pending.put(nextCode, emitter);
            requestPermissions(permissions, nextCode++);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ObservableEmitter<Boolean> emitter = pending.get(requestCode);
            // None is pending when the process was restarted while the system asked.
            if (emitter == null)
                return;
            pending.remove(requestCode);
            // Empty results mean the user was interrupted: nothing was granted.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED)
                    allGranted = false;
            }
            emitter.onNext(allGranted);
            emitter.onComplete();
        }
    }
}
