// Stand-in for kotlinx.coroutines' JobSupport: holds the job state, swapped through _state$FU.
package kotlinx.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobSupport implements Job {
    public volatile Object _state;
    // the field updater atomicfu makes for the library's atomic _state
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> _state$FU =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "_state");

    public JobSupport(Object state) {
        _state = state;
    }

    public final Object getState() {
        return _state;
    }
}
