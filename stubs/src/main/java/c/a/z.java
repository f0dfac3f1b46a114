// Stand-in for the Facebook SDK's LoggingBehavior (shrunk name c.a.z): no behaviours are used here.
package c.a;

public enum z {
}
