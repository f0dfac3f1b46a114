// Stand-in for kotlinx.coroutines' CompletionHandlerBase (shrunk name d.a.n): a list node.
package d.a;

public abstract class n extends d.a.a.i_2 {
}
