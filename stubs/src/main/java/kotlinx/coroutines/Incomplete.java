// Stand-in for kotlinx.coroutines' Incomplete state: isActive, and the node list or null.
package kotlinx.coroutines;

public interface Incomplete {
    boolean isActive();

    NodeList getList();
}
