// Stand-in for kotlinx.coroutines' CoroutineDispatcher: the base kotlinx.coroutines.EventLoop extends.
package kotlinx.coroutines;

public abstract class CoroutineDispatcher {
}
