// Stand-in for Kotlin's Intrinsics (shrunk name i.q.b.f_2): hands on to kotlin.jvm.internal.Intrinsics.
package i.q.b;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static String j(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void k() {
        Intrinsics.throwNpe();
    }

    public static void l(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
