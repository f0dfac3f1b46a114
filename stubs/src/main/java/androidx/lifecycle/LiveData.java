// Stand-in for androidx LiveData: holds a value and tells its observers; lifecycle is ignored (always active).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import f.p.q;
import java.util.ArrayList;

public abstract class LiveData<T> {
    private final ArrayList<q> observers = new ArrayList<>();
    private boolean set;
    private T value;

    public T getValue() {
        return value;
    }

    protected void setValue(T v) {
        value = v;
        set = true;
        for (q o : new ArrayList<>(observers)) {
            o.a(v);
        }
    }

    protected void postValue(T v) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(v));
    }

    public void observe(Object owner, q observer) {
        observeForever(observer);
    }

    // A value already set reaches the new observer at once.
    public void observeForever(q observer) {
        observers.add(observer);
        if (set) {
            observer.a(value);
        }
    }

    public void removeObserver(q observer) {
        observers.remove(observer);
    }
}
