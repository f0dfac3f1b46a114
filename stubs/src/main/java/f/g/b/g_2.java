// Stand-in for f.g.b.g_2, R8's enum-unboxing helper (compiler-made, no library name): maps the Facebook SDK's
// unboxed enums (ordinal + 1) to their values (CallbackManagerImpl.RequestCodeOffset to request codes, LoginBehavior to names).
package f.g.b;

public final class g_2 {
    // Offset n (1 = Login) maps to request code 0xface + n - 1.
    public static int b(int offset) {
        return 0xface + offset - 1;
    }

    // Only behaviour 1 is used here.
    public static String c(int behavior) {
        return behavior == 1 ? "NATIVE_WITH_FALLBACK" : null;
    }
}
