package d.a

abstract class z : r() {

    @JvmField
    var o: Long = 0L

    @JvmField
    var p: Boolean = false

    // circular buffer of queued tasks, created on first use
    @JvmField
    var q: d.a.a.b<v<*>>? = null

    /**
     * Unconfined uses count in the upper 32 bits and others in the lower. o = 4,294,967,298 means
     * one unconfined use and two normal ones.
     */
    fun U(unconfined: Boolean): Long = if (unconfined) 4_294_967_296L else 1L // 2^32

    fun W(unconfined: Boolean) {
        o += U(unconfined)
        if (!unconfined) p = true
    }

    fun T(unconfined: Boolean) {
        o -= U(unconfined)
        // Y runs only when the count drops to zero and a non-unconfined use was recorded. Nothing
        // here resets p.
        if (o > 0) return
        if (p) Y()
    }

    open fun Y() {}

    fun V(task: v<*>) {
        var queue = q
        if (queue == null) {
            queue = d.a.a.b()
            q = queue
        }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // The mask wraps only for power-of-two sizes. With 8 slots, tail 7 becomes 0.
        val newTail = (tail + 1) and (elements.size - 1)
        queue.c = newTail
        val head = queue.b
        // Tail meeting head after a store means every slot is filled. With size 8 and head 3,
        // items 3..7 move to 0..4 and items 0..2 move to 5..7, giving head 0 and tail 8.
        if (newTail == head) {
            // buffer is full: double its size and move the items to the front
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = head)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(grown, current.size - currentHead, endIndex = currentHead)
            queue.a = grown
            queue.b = 0
            queue.c = size
        }
    }

    /**
     * Runs at most one queued task and returns false when there is none.
     */
    fun X(): Boolean {
        val queue = q ?: return false
        val head = queue.b
        var first: v<*>? = null
        if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            first = element as v<*>
        }
        if (first != null) {
            first.run()
            return true
        }
        return false
    }
}
