// Stand-in for kotlinx.coroutines' DisposableHandle.
package kotlinx.coroutines;

public interface DisposableHandle {
    void dispose();
}
