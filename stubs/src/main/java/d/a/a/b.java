// Stand-in for kotlinx.coroutines' ArrayQueue (shrunk name d.a.a.b): ring of slots a, head b, tail c; d.a.z drives it.
package d.a.a;

public final class b<T> {
    public Object[] a = new Object[16];
    public int b;
    public int c;
}
