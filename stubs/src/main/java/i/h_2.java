// Stand-in for Kotlin's SynchronizedLazyImpl (shrunk name i.h_2): hands on to kotlin.LazyKt.lazy.
package i;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class h_2<T> implements d_2<T> {
    public final Lazy<T> lazy;

    // mask bit 2: no lock given, the real lazy locks on itself
    @SuppressWarnings("unchecked")
    public h_2(i.q.a.a initializer, Object lock, int mask) {
        lazy = LazyKt.lazy(lock, () -> (T) initializer.b());
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }
}
