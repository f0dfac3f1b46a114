// Stand-in for Google's OnCompleteListener (shrunk name c.d.a.c.l.d_2).
package c.d.a.c.l;

public interface d_2 {
    void a(i_2 task);
}
