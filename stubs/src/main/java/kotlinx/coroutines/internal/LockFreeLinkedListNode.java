// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode: a node of a circular doubly linked list.
package kotlinx.coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeLinkedListNode {
    public volatile Object _next = this;
    public volatile Object _prev = this;
    public volatile Object _removedRef;
    // the field updaters atomicfu makes for the library's atomic _next, _prev and _removedRef
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> _next$FU =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> _prev$FU =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_prev");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> _removedRef$FU =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_removedRef");

    public final Object getNext() {
        return _next;
    }

    // called on the list head: links node after the last live node
    public final void addLast(LockFreeLinkedListNode node) {
        while (true) {
            LockFreeLinkedListNode last = correctPrev(null);
            node._prev = last;
            node._next = this;
            if (_next$FU.compareAndSet(last, this, node)) {
                _prev$FU.compareAndSet(this, last, node);
                return;
            }
        }
    }

    // steps back past removed nodes (next link is a Removed) and links the first live one to this
    public final LockFreeLinkedListNode correctPrev(Object op) {
        LockFreeLinkedListNode prev = (LockFreeLinkedListNode) _prev;
        while (prev._next instanceof Removed) prev = (LockFreeLinkedListNode) prev._prev;
        Object next = prev._next;
        // next is this, a node added meanwhile, or the first removed node stepped over: only that one is unlinked
        if (next != this && ((LockFreeLinkedListNode) next)._next instanceof Removed) _next$FU.compareAndSet(prev, next, this);
        _prev = prev;
        return prev;
    }
}
