// Stand-in for kotlinx.coroutines' Empty job state (shrunk name d.a.p0): a is the empty active state.
package d.a;

public final class p0 {
    public static final p0 a = new p0();
}
