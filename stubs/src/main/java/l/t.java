// Stand-in for Retrofit's OptionalConverterFactory (shrunk name l.t): the real Retrofit adds its own.
package l;

public final class t {
    public static final t a = new t();
}
