// Stand-in for Gson's Excluder (shrunk name c.d.c.c0.o): the default one.
package c.d.c.c0;

public final class o {
    public static final o n = new o();
}
