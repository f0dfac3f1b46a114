// Stand-in for the Facebook SDK's FacebookException (shrunk name c.a.k_2).
package c.a;

public class k_2 extends RuntimeException {
    public k_2(String message) {
        super(message);
    }
}
