// Stand-in for Kotlin's DefaultConstructorMarker (shrunk name i.q.b.e_2).
package i.q.b;

public final class e_2 {
}
