// Stand-in for the Facebook SDK's CrashShieldHandler (shrunk name c.a.l0.g0.j.a): nothing is shielded, throwables are dropped.
package c.a.l0.g0.j;

public final class a {
    public static boolean b(Object o) {
        return false;
    }

    public static void a(Throwable e, Object o) {
    }
}
