// Stand-in for kotlinx.coroutines' JobSupport (shrunk name d.a.o0): holds the job state, swapped through n.
package d.a;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class o0 implements k0 {
    public volatile Object _state;
    public static final AtomicReferenceFieldUpdater<o0, Object> n =
            AtomicReferenceFieldUpdater.newUpdater(o0.class, Object.class, "_state");

    public o0(Object state) {
        _state = state;
    }

    public final Object c() {
        return _state;
    }
}
