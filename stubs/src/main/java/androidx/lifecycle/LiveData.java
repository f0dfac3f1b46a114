// Stand-in for androidx LiveData: holds a value and tells its observers; lifecycle is ignored (always active).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public abstract class LiveData<T> {
    private final ArrayList<Observer<? super T>> observers = new ArrayList<>();
    private boolean set;
    private T value;

    public T getValue() {
        return value;
    }

    protected void setValue(T v) {
        value = v;
        set = true;
        for (Observer<? super T> o : new ArrayList<>(observers)) {
            o.onChanged(v);
        }
    }

    protected void postValue(T v) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(v));
    }

    public void observe(Object owner, Observer<? super T> observer) {
        observeForever(observer);
    }

    // A value already set reaches the new observer at once.
    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }
}
