// Stand-in for Retrofit's CompletableFutureCallAdapterFactory (shrunk name l.g_2).
package l;

public final class g_2 {
    public static final e_2.a a = new e_2.a();
}
