// Stand-in for androidx MutableLiveData (shrunk name f.p.p): LiveData with public setters.
package f.p;

import androidx.lifecycle.LiveData;

public class p<T> extends LiveData<T> {
    @Override
    public void setValue(T v) {
        super.setValue(v);
    }

    @Override
    public void postValue(T v) {
        super.postValue(v);
    }
}
