// Stand-in for the Facebook SDK's DefaultAudience (shrunk name c.a.m0.c_2).
package c.a.m0;

public enum c_2 {
    FRIENDS
}
