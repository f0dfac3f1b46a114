// Stand-in for Retrofit's package-private BuiltInConverters (shrunk name l.c_2): the real Retrofit adds its own.
package l;

import retrofit2.Converter;

public final class c_2 extends Converter.Factory {
}
