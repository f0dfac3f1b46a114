// Stand-in for Gson's FieldNamingPolicy (shrunk name c.d.c.c_2).
package c.d.c;

public enum c_2 {
    IDENTITY
}
