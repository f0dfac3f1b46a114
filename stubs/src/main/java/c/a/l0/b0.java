// Stand-in for the Facebook SDK's Validate (shrunk name c.a.l0.b0).
package c.a.l0;

import c.a.k_2;
import c.a.o;

public final class b0 {
    public static void h() {
        if (o.h == null) {
            throw new k_2("The SDK has not been initialized.");
        }
    }

    public static void f(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
