// Stand-in for kotlinx.coroutines' Job (shrunk name d.a.k0).
package d.a;

public interface k0 {
}
