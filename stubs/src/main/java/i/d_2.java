// Stand-in for Kotlin's Lazy (shrunk name i.d_2).
package i;

public interface d_2<T> {
    T getValue();
}
