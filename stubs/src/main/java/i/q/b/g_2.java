// Stand-in for Kotlin's Lambda (shrunk name i.q.b.g_2): extends kotlin.jvm.internal.Lambda.
package i.q.b;

public abstract class g_2 extends kotlin.jvm.internal.Lambda<Object> {
    public g_2(int arity) {
        super(arity);
    }
}
