// Stand-in for kotlinx.coroutines' CoroutineDispatcher (shrunk name d.a.r): the base d.a.z extends.
package d.a;

public abstract class r {
}
