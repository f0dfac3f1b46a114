// Stand-in for Retrofit's package-private DefaultCallAdapterFactory (shrunk name l.i_2); c0 gives the executor to the real one.
package l;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class i_2 extends CallAdapter.Factory {
    public i_2(Executor callbackExecutor) {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
