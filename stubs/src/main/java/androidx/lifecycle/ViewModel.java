// Stand-in for androidx ViewModel: empty base class.
package androidx.lifecycle;

public abstract class ViewModel {
}
