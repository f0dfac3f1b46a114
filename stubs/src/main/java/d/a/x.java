// Stand-in for kotlinx.coroutines' DisposableHandle (shrunk name d.a.x): e() disposes.
package d.a;

public interface x {
    void e();
}
