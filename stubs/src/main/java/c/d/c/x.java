// Stand-in for Gson's LongSerializationPolicy (shrunk name c.d.c.x).
package c.d.c;

public enum x {
    DEFAULT
}
