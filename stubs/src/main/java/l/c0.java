// Stand-in for Retrofit's package-private constructor and members (shrunk name l.c0): builds a real retrofit2.Retrofit.
package l;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;
import okhttp3.Call;
import okhttp3.HttpUrl;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class c0 {
    public final boolean f;
    final Retrofit r;

    // The real builder adds its own built-in converters (c_2, t) and default call adapters (with the executor).
    public c0(Call.Factory callFactory, HttpUrl baseUrl, List<Converter.Factory> converters, List<CallAdapter.Factory> callAdapters,
            Executor callbackExecutor, boolean validateEagerly) {
        f = validateEagerly;
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl)
                .callbackExecutor(callbackExecutor).validateEagerly(validateEagerly);
        for (Converter.Factory factory : converters) {
            if (!(factory instanceof c_2 || factory instanceof t)) {
                builder.addConverterFactory(factory);
            }
        }
        r = builder.build();
    }

    // loadServiceMethod is package-private in Retrofit.
    public void b(Method method) {
        try {
            Method load = Retrofit.class.getDeclaredMethod("loadServiceMethod", Class.class, Method.class);
            load.setAccessible(true);
            load.invoke(r, method.getDeclaringClass(), method);
        } catch (InvocationTargetException e) {
            throw (RuntimeException) e.getCause(); // Retrofit's parse errors are IllegalArgumentExceptions
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
