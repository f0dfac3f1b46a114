// Stand-in for kotlinx.coroutines' Incomplete state (shrunk name d.a.g0): a() is isActive, b() the node list or null.
package d.a;

public interface g0 {
    boolean a();

    r0 b();
}
