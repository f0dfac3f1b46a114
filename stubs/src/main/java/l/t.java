// Stand-in for Retrofit's package-private OptionalConverterFactory (shrunk name l.t): the real Retrofit adds its own.
package l;

import retrofit2.Converter;

public final class t extends Converter.Factory {
    public static final t a = new t();
}
