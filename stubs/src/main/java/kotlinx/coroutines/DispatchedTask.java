// Stand-in for kotlinx.coroutines' DispatchedTask: a queued task.
package kotlinx.coroutines;

public abstract class DispatchedTask<T> implements Runnable {
}
