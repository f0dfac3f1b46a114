// Stand-in for kotlinx.coroutines' NodeList: the head of a job's circular node list.
package kotlinx.coroutines;

public class NodeList extends kotlinx.coroutines.internal.LockFreeLinkedListNode implements Incomplete {
    public boolean isActive() {
        return true;
    }

    public NodeList getList() {
        return this;
    }
}
