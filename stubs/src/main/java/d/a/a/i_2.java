// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode (shrunk name d.a.a.i_2): a node of a circular doubly linked list.
package d.a.a;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class i_2 {
    public volatile Object _next = this;
    public volatile Object _prev = this;
    public volatile Object _removedRef;
    public static final AtomicReferenceFieldUpdater<i_2, Object> n =
            AtomicReferenceFieldUpdater.newUpdater(i_2.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<i_2, Object> o =
            AtomicReferenceFieldUpdater.newUpdater(i_2.class, Object.class, "_prev");
    public static final AtomicReferenceFieldUpdater<i_2, Object> p =
            AtomicReferenceFieldUpdater.newUpdater(i_2.class, Object.class, "_removedRef");

    public final Object g() {
        return _next;
    }

    // addLast, called on the list head: links node after the last live node
    public final void f(i_2 node) {
        while (true) {
            i_2 last = d(null);
            node._prev = last;
            node._next = this;
            if (n.compareAndSet(last, this, node)) {
                o.compareAndSet(this, last, node);
                return;
            }
        }
    }

    // correctPrev: steps back past removed nodes (next link is an n) and links the first live one to this
    public final i_2 d(Object op) {
        i_2 prev = (i_2) _prev;
        while (prev._next instanceof n) prev = (i_2) prev._prev;
        Object next = prev._next;
        // next is this, a node added meanwhile, or the first removed node stepped over: only that one is unlinked
        if (next != this && ((i_2) next)._next instanceof n) n.compareAndSet(prev, next, this);
        _prev = prev;
        return prev;
    }
}
