// Stand-in for androidx ViewModelStoreOwner: a scope that keeps a ViewModelStore.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
