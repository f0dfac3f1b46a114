// Stand-in for Retrofit's package-private Platform (shrunk name l.x): Android, callbacks on the main thread.
package l;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class x {
    public static final x a = new x();
    public final boolean b = true;

    public Executor a() {
        return r -> new Handler(Looper.getMainLooper()).post(r);
    }
}
