// Stand-in for Retrofit's BuiltInConverters (shrunk name l.c_2): the real Retrofit adds its own.
package l;

public final class c_2 {
}
