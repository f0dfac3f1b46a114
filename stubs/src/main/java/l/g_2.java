// Stand-in for Retrofit's package-private CompletableFutureCallAdapterFactory (shrunk name l.g_2): the real Retrofit adds its own.
package l;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class g_2 extends CallAdapter.Factory {
    public static final CallAdapter.Factory a = new g_2();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
