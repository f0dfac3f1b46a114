// Stand-in for androidx MediatorLiveData: addSource observes a source until removeSource.
package androidx.lifecycle;

import java.util.HashMap;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    private final HashMap<LiveData<?>, Observer<?>> sources = new HashMap<>();

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        sources.put(source, onChanged);
        // Observes the source at once and forever, while androidx observes sources only while the
        // mediator has active observers.
        source.observeForever(onChanged);
    }

    @SuppressWarnings("unchecked")
    public <S> void removeSource(LiveData<S> toRemove) {
        Observer<? super S> o = (Observer<? super S>) sources.remove(toRemove);
        if (o != null) {
            toRemove.removeObserver(o);
        }
    }
}
