// Stand-in for kotlinx.coroutines' DispatchedTask (shrunk name d.a.v): a queued task.
package d.a;

public abstract class v<T> implements Runnable {
}
