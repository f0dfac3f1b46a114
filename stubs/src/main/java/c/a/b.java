// Stand-in for the Facebook SDK's AccessToken statics (shrunk name c.a.b): no account here, so no token is active.
package c.a;

public final class b {
    public static boolean b() {
        return false;
    }
}
