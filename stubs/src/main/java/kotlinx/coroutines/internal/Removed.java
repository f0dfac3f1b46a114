// Stand-in for kotlinx.coroutines' Removed marker: the next link of a removed node, ref is that next node.
package kotlinx.coroutines.internal;

public final class Removed {
    public final LockFreeLinkedListNode ref;

    public Removed(LockFreeLinkedListNode ref) {
        this.ref = ref;
    }
}
