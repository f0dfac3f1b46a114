// Stand-in for Gson's TypeAdapterFactory (shrunk name c.d.c.a0).
package c.d.c;

public interface a0 {
}
