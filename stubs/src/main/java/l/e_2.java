// Stand-in for Retrofit's CallAdapter (shrunk name l.e_2); its Factory is a.
package l;

public interface e_2 {
    // The real Retrofit adds its own default adapter factories, so these only mark their places.
    class a {
    }
}
