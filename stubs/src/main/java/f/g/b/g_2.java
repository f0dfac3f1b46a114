// Stand-in for f.g.b.g_2: names for the Facebook SDK's int-coded enums (request code offsets, login behaviours).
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
