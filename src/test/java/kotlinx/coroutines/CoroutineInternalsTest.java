/*
 * Exercises internal parts of kotlinx.coroutines from inside its package: the event loop's use
 * count, its shutdown rule and its unconfined task queue, and how disposing a job node changes the
 * job's state. The loop's shutdown is overridden only to count calls, so a test can see when a
 * drop to zero triggers it. JUnit makes a fresh instance for each test, so the count, the run list
 * and the loop start new every time.
 */
package kotlinx.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CoroutineInternalsTest {
    int shutdownRuns;
    final List<Integer> ran = new ArrayList<>();
    final EventLoop loop = new EventLoop() {
        @Override
        public void shutdown() {
            shutdownRuns++;
        }
    };

    /**
     * A minimal concrete handler node bound to a job, so tests can put it in the job's state or in
     * its list.
     */
    static class Node extends JobNode<JobSupport> {
        Node(JobSupport job) {
            super(job);
        }
    }

    @Test
    public void unconfinedUsesCountInTheUpperHalf() {
        loop.incrementUseCount(true);
        loop.incrementUseCount(false);
        loop.incrementUseCount(false);
        // An unconfined use adds 1 << 32 and a plain use adds 1: one unconfined and two plain uses
        // give 4294967298, and dropping a plain use leaves 4294967297.
        assertEquals((1L << 32) + 2, loop.useCount);
        loop.decrementUseCount(false);
        assertEquals((1L << 32) + 1, loop.useCount);
    }

    @Test
    public void shutdownRunsAtZeroOnlyAfterANonUnconfinedUse() {
        // Trace: an unconfined use up and down reaches zero with no shutdown. Then plain up gives
        // 1, unconfined up gives (1 << 32) + 1, and plain down gives 1 << 32, still above zero.
        // The last unconfined down reaches zero after a plain use, so shutdown runs once.
        loop.incrementUseCount(true);
        loop.decrementUseCount(true);
        assertEquals(0, shutdownRuns);
        loop.incrementUseCount(false);
        loop.incrementUseCount(true);
        loop.decrementUseCount(false);
        assertEquals(0, shutdownRuns);
        loop.decrementUseCount(true);
        assertEquals(1, shutdownRuns);
    }

    @Test
    public void queuedTasksRunOneAtATimeInOrderAsTheRingGrows() {
        // An empty queue reports no work.
        assertFalse(loop.processUnconfinedEvent());
        List<Integer> want = new ArrayList<>();
        for (int i = 0; i < 23; i++) {
            int id = i;
            want.add(i);
            loop.dispatchUnconfined(new DispatchedTask<Void>() {
                public void run() {
                    // Each task records the id captured for it, so the run list shows the order in
                    // which the tasks ran.
                    ran.add(id);
                }
            });
            // run the first three early so the ring's head is off slot 0 when it grows
            if (i < 3) loop.processUnconfinedEvent();
        }
        while (loop.processUnconfinedEvent()) ;
        assertEquals(want, ran);
        // After the first three ran, twenty tasks wait at once, and the backing array ends at 32
        // slots.
        assertEquals(32, loop.unconfinedQueue.elements.length);
    }

    @Test
    public void disposingTheStateNodeEmptiesTheJob() {
        JobSupport job = new JobSupport(null);
        Node node = new Node(job);
        // Writes the node straight into the job's state, as if it were the job's only handler.
        JobSupport._state$FU.set(job, node);
        node.dispose();
        assertSame(Empty.EMPTY_ACTIVE, job.getState());
    }

    @Test
    public void disposingAListedNodeUnlinksOnlyIt() {
        NodeList list = new NodeList();
        JobSupport job = new JobSupport(list);
        Node a = new Node(job), b = new Node(job), c = new Node(job);
        list.addLast(a);
        list.addLast(b);
        list.addLast(c);
        b.dispose();
        // Disposing a second time must change nothing.
        b.dispose();
        List<Object> left = new ArrayList<>();
        // The list is circular with the list object as its head, so the walk stops when it returns
        // to it.
        for (Object x = list.getNext(); x != list; x = ((LockFreeLinkedListNode) x).getNext()) left.add(x);
        assertEquals(Arrays.asList(a, c), left);
        // Removing a node from a list leaves the list itself as the job's state.
        assertSame(list, job.getState());
    }
}
