package app.logging.viewmodel;

import androidx.lifecycle.LiveData;

import app.logging.model.LogQuery;

import f.p.n;
import f.p.p;
import f.p.x;

/**
 * A view model exposing the logs for the
 * query in [queryInput] through [logs]
 */
public final class LogViewModel {

    public p<LogQuery> queryInput = new p<LogQuery>();

    public LiveData<?> logs;

    /**
     *  Switches [logs] to the result of [QueryMapper]
     *  whenever [queryInput] changes
     */
    public LogViewModel(){

         final QueryMapper instance = QueryMapper.instance;
        n logs = new n<>();
        logs.l(queryInput,new x(instance,logs));
        this.logs = logs;
    }


}
