// Stand-in for Google's Task: the completed task of c.d.a.c.l.i_2 with its named getters.
package com.google.android.gms.tasks;

public class Task<T> extends c.d.a.c.l.i_2<T> {
    public Task(T result, Exception exception) {
        super(result, exception);
    }

    public T getResult() {
        return h();
    }

    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (type.isInstance(g())) {
            throw type.cast(g());
        }
        return h();
    }
}
