// Stand-in for Kotlin's StringsKt (shrunk name i.v.e_2): hands on to kotlin.text.StringsKt.
package i.v;

import kotlin.text.StringsKt;

public final class e_2 {
    // mask bit 2: ignoreCase defaults to false
    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean d(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean y(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
