// Stand-in for kotlinx.coroutines' NodeList (shrunk name d.a.r0): the head of a job's circular node list.
package d.a;

public class r0 extends d.a.a.i_2 implements g0 {
    public boolean a() {
        return true;
    }

    public r0 b() {
        return this;
    }
}
