package kotlinx.coroutines

import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop : CoroutineDispatcher() {

    @JvmField
    var useCount: Long = 0L

    @JvmField
    var shared: Boolean = false

    // circular buffer of queued tasks, created on first use
    @JvmField
    var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * Unconfined uses count in the upper 32 bits and others in the lower. useCount = 4,294,967,298 means
     * one unconfined use and two normal ones.
     */
    fun delta(unconfined: Boolean): Long = if (unconfined) 4_294_967_296L else 1L // 2^32

    fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
        if (!unconfined) shared = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= delta(unconfined)
        // shutdown runs only when the count drops to zero and a non-unconfined use was recorded. Nothing
        // here resets shared.
        if (useCount > 0) return
        if (shared) shutdown()
    }

    open fun shutdown() {}

    fun dispatchUnconfined(task: DispatchedTask<*>) {
        var queue = unconfinedQueue
        if (queue == null) {
            queue = ArrayQueue()
            unconfinedQueue = queue
        }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask wraps only for power-of-two sizes. With 8 slots, tail 7 becomes 0.
        val newTail = (tail + 1) and (elements.size - 1)
        queue.tail = newTail
        val head = queue.head
        // Tail meeting head after a store means every slot is filled. With size 8 and head 3,
        // items 3..7 move to 0..4 and items 0..2 move to 5..7, giving head 0 and tail 8.
        if (newTail == head) {
            // buffer is full: double its size and move the items to the front
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = head)
            val current = queue.elements
            val currentHead = queue.head
            current.copyInto(grown, current.size - currentHead, endIndex = currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    /**
     * Runs at most one queued task and returns false when there is none.
     */
    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val head = queue.head
        var first: DispatchedTask<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            first = element as DispatchedTask<*>
        }
        if (first != null) {
            first.run()
            return true
        }
        return false
    }
}
