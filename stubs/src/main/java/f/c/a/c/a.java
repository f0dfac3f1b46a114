// Stand-in for androidx arch Function (shrunk name f.c.a.c.a).
package f.c.a.c;

public interface a {
    Object a(Object input);
}
