package d.a

import d.a.a.i_2

abstract class n0<J : k0>(@JvmField val q: J) : n(), x, g0 {

    override fun a(): Boolean = true

    override fun b(): r0? = null

    /**
     * Loops until q's state is no longer this node, or this node is swapped for p0.a. If the state
     * is a g0 with a list, this node is unlinked from it instead.
     */
    override fun e() {
        val support = q as o0
        do {
            val current = support.c()
            if (current !is n0<*>) {
                // the state still holds a list: unlink this node from it
                if (current is g0 && current.b() != null) {
                    var next: Any?
                    var nextNode: i_2
                    var removed: d.a.a.n?
                    do {
                        next = g()
                        // Another thread already removed this node.
                        if (next is d.a.a.n) return
                        if (next === this) return
                        nextNode = next as i_2
                        removed = nextNode._removedRef as d.a.a.n?
                        if (removed == null) {
                            removed = d.a.a.n(nextNode)
                            // The removal marker is cached in _removedRef, so concurrent removals
                            // reuse one object.
                            i_2.p.lazySet(nextNode, removed)
                        }
                    } while (!i_2.n.compareAndSet(this, next, removed))
                    nextNode.d(null)
                }
                return
            }
            // the state is this node itself: try to reset it
        } while (current === this && !o0.n.compareAndSet(support, current, p0.a))
    }
}
