// Stand-in for Retrofit's DefaultCallAdapterFactory (shrunk name l.i_2); c0 gives the executor to the real one.
package l;

import java.util.concurrent.Executor;

public final class i_2 extends e_2.a {
    public i_2(Executor callbackExecutor) {
    }
}
