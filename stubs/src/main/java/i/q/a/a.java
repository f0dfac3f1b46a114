// Stand-in for Kotlin's Function0 (shrunk name i.q.a.a).
package i.q.a;

public interface a {
    Object b();
}
