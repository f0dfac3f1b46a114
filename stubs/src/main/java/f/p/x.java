// Stand-in for the switchMap observer of androidx Transformations (shrunk name f.p.x). It is the anonymous
// class androidx.lifecycle.Transformations$2 (package-private, no source name), so it keeps the shrunk name.
package f.p;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class x implements Observer<Object> {
    private final Function<Object, LiveData<Object>> function;
    private final MediatorLiveData<Object> result;
    private LiveData<Object> source;

    public x(Function<Object, LiveData<Object>> function, MediatorLiveData<Object> result) {
        this.function = function;
        this.result = result;
    }

    // Each new value picks a new source LiveData; the result follows only that one.
    @Override
    public void onChanged(Object value) {
        LiveData<Object> next = function.apply(value);
        if (next == source) {
            return;
        }
        if (source != null) {
            result.removeSource(source);
        }
        source = next;
        if (next != null) {
            result.addSource(next, result::setValue);
        }
    }
}
