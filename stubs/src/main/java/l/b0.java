// Stand-in for Retrofit's service proxy handler, an anonymous class inside Retrofit.create (shrunk name l.b0): calls go to the real Retrofit's proxy.
package l;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class b0 implements InvocationHandler {
    private final Object service;

    public b0(c0 retrofit, Class<?> service) {
        this.service = retrofit.r.create(service);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
