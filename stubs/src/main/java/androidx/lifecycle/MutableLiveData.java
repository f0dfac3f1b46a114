// Stand-in for androidx MutableLiveData: LiveData with public setters.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T v) {
        super.setValue(v);
    }

    @Override
    public void postValue(T v) {
        super.postValue(v);
    }
}
