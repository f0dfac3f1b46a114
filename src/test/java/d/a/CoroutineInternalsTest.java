package d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import d.a.a.i_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CoroutineInternalsTest {
    int yRuns;
    final List<Integer> ran = new ArrayList<>();
    final z loop = new z() {
        @Override
        public void Y() {
            yRuns++;
        }
    };

    static class Node extends n0<o0> {
        Node(o0 job) {
            super(job);
        }
    }

    @Test
    public void unconfinedUsesCountInTheUpperHalf() {
        loop.W(true);
        loop.W(false);
        loop.W(false);
        assertEquals((1L << 32) + 2, loop.o);
        loop.T(false);
        assertEquals((1L << 32) + 1, loop.o);
    }

    @Test
    public void yRunsAtZeroOnlyAfterANonUnconfinedUse() {
        loop.W(true);
        loop.T(true);
        assertEquals(0, yRuns);
        loop.W(false);
        loop.W(true);
        loop.T(false);
        assertEquals(0, yRuns);
        loop.T(true);
        assertEquals(1, yRuns);
    }

    @Test
    public void queuedTasksRunOneAtATimeInOrderAsTheRingGrows() {
        assertFalse(loop.X());
        List<Integer> want = new ArrayList<>();
        for (int i = 0; i < 23; i++) {
            int id = i;
            want.add(i);
            loop.V(new v<Void>() {
                public void run() {
                    ran.add(id);
                }
            });
            // run the first three early so the ring's head is off slot 0 when it grows
            if (i < 3) loop.X();
        }
        while (loop.X()) ;
        assertEquals(want, ran);
        assertEquals(32, loop.q.a.length);
    }

    @Test
    public void disposingTheStateNodeEmptiesTheJob() {
        o0 job = new o0(null);
        Node node = new Node(job);
        o0.n.set(job, node);
        node.e();
        assertSame(p0.a, job.c());
    }

    @Test
    public void disposingAListedNodeUnlinksOnlyIt() {
        r0 list = new r0();
        o0 job = new o0(list);
        Node a = new Node(job), b = new Node(job), c = new Node(job);
        list.f(a);
        list.f(b);
        list.f(c);
        b.e();
        b.e();
        List<Object> left = new ArrayList<>();
        for (Object x = list.g(); x != list; x = ((i_2) x).g()) left.add(x);
        assertEquals(Arrays.asList(a, c), left);
        assertSame(list, job.c());
    }
}
