// Stand-in for kotlinx.coroutines' ArrayQueue: ring of slots elements, head, tail; kotlinx.coroutines.EventLoop drives it.
package kotlinx.coroutines.internal;

public final class ArrayQueue<T> {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;
}
