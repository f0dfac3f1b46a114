// Stand-in for androidx Observer (shrunk name f.p.q).
package f.p;

public interface q {
    void a(Object value);
}
