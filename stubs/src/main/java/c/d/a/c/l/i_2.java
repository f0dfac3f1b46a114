// Stand-in for Google's Task (shrunk name c.d.a.c.l.i_2): plain, already completed with a result or an exception.
package c.d.a.c.l;

import android.os.Handler;
import android.os.Looper;

public class i_2<T> {
    private final T result;
    private final Exception exception;

    protected i_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean l() {
        return exception == null;
    }

    public Exception g() {
        return exception;
    }

    public T h() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    // As Google's tasks do, listeners run on the main thread.
    public i_2<T> addOnCompleteListener(d_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
