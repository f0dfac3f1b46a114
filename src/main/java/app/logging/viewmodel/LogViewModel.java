package app.logging.viewmodel;

import androidx.lifecycle.LiveData;

import app.logging.model.LogQuery;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import f.p.x;

/**
 * A view model exposing the logs for the
 * query in [queryInput] through [logs]
 */
public final class LogViewModel {

    public MutableLiveData<LogQuery> queryInput = new MutableLiveData<LogQuery>();

    public LiveData<?> logs;

    /**
     *  Switches [logs] to the result of [QueryMapper]
     *  whenever [queryInput] changes
     */
    public LogViewModel(){

         final QueryMapper instance = QueryMapper.instance;
        MediatorLiveData logs = new MediatorLiveData<>();
        logs.addSource(queryInput,new x(instance,logs));
        this.logs = logs;
    }


}
