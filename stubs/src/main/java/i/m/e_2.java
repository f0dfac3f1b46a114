// Stand-in for Kotlin's ArraysKt (shrunk name i.m.e_2): hands on to kotlin.collections.ArraysKt.
package i.m;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class e_2 {
    public static <T> List<T> l(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
