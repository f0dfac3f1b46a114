// Stand-in for kotlinx.coroutines' CompletionHandlerBase: a list node.
package kotlinx.coroutines;

public abstract class CompletionHandlerBase extends kotlinx.coroutines.internal.LockFreeLinkedListNode {
}
