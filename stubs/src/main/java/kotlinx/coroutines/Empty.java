// Stand-in for kotlinx.coroutines' Empty job state: EMPTY_ACTIVE is the empty active state (a top-level val in the library).
package kotlinx.coroutines;

public final class Empty {
    public static final Empty EMPTY_ACTIVE = new Empty();
}
