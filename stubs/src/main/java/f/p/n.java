// Stand-in for androidx MediatorLiveData (shrunk name f.p.n): l = addSource, m = removeSource.
package f.p;

import androidx.lifecycle.LiveData;
import java.util.HashMap;

public class n<T> extends p<T> {
    private final HashMap<LiveData<?>, q> sources = new HashMap<>();

    public void l(LiveData<?> source, q onChanged) {
        sources.put(source, onChanged);
        source.observeForever(onChanged);
    }

    public void m(LiveData<?> source) {
        q o = sources.remove(source);
        if (o != null) {
            source.removeObserver(o);
        }
    }
}
