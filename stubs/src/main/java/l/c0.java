// Stand-in for Retrofit (shrunk name l.c0): builds a real retrofit2.Retrofit.
package l;

import j.b0;
import j.f0;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class c0 {
    public final boolean f;
    final Retrofit r;

    // The real builder adds its own built-in converters and default call adapters (with the executor).
    public c0(f0 client, b0 baseUrl, List converters, List callAdapters, Executor callbackExecutor, boolean validateEagerly) {
        f = validateEagerly;
        Retrofit.Builder builder = new Retrofit.Builder().client(client.okHttpClient).baseUrl(baseUrl.httpUrl)
                .callbackExecutor(callbackExecutor).validateEagerly(validateEagerly);
        for (Object factory : converters) {
            if (factory instanceof Converter.Factory) {
                builder.addConverterFactory((Converter.Factory) factory);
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
