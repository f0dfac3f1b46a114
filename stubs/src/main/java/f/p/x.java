// Stand-in for the switchMap observer of androidx Transformations (shrunk name f.p.x).
package f.p;

import androidx.lifecycle.LiveData;
import f.c.a.c.a;

public class x implements q {
    private final a function;
    private final n result;
    private LiveData<?> source;

    public x(a function, n result) {
        this.function = function;
        this.result = result;
    }

    // Each new value picks a new source LiveData; the result follows only that one.
    @Override
    @SuppressWarnings("unchecked")
    public void a(Object value) {
        LiveData<?> next = (LiveData<?>) function.a(value);
        if (next == source) {
            return;
        }
        if (source != null) {
            result.m(source);
        }
        source = next;
        if (next != null) {
            result.l(next, result::setValue);
        }
    }
}
