// Stand-in for kotlinx.coroutines' Removed marker (shrunk name d.a.a.n): the next link of a removed node, a is that next node.
package d.a.a;

public final class n {
    public final i_2 a;

    public n(i_2 a) {
        this.a = a;
    }
}
