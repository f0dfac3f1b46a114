package kotlinx.coroutines

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Removed

abstract class JobNode<J : Job>(@JvmField val job: J) : CompletionHandlerBase(), DisposableHandle, Incomplete {

    override fun isActive(): Boolean = true

    override fun getList(): NodeList? = null

    /**
     * Loops until job's state is no longer this node, or this node is swapped for EMPTY_ACTIVE. If
     * the state is an Incomplete with a list, this node is unlinked from it instead.
     */
    override fun dispose() {
        val support = job as JobSupport
        do {
            val current = support.getState()
            if (current !is JobNode<*>) {
                // the state still holds a list: unlink this node from it
                if (current is Incomplete && current.getList() != null) {
                    var next: Any?
                    var nextNode: LockFreeLinkedListNode
                    var removed: Removed?
                    do {
                        next = getNext()
                        // Another thread already removed this node.
                        if (next is Removed) return
                        if (next === this) return
                        nextNode = next as LockFreeLinkedListNode
                        removed = nextNode._removedRef as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            // The removal marker is cached in _removedRef, so concurrent removals
                            // reuse one object.
                            LockFreeLinkedListNode.`_removedRef$FU`.lazySet(nextNode, removed)
                        }
                    } while (!LockFreeLinkedListNode.`_next$FU`.compareAndSet(this, next, removed))
                    nextNode.correctPrev(null)
                }
                return
            }
            // the state is this node itself: try to reset it
        } while (current === this && !JobSupport.`_state$FU`.compareAndSet(support, current, Empty.EMPTY_ACTIVE))
    }
}
