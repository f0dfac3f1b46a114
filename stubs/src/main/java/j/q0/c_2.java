// Stand-in for OkHttp's internal Util (shrunk name j.q0.c_2): hands on to okhttp3.internal.Util.
package j.q0;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public static int b(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }
}
