/*
 * Turns a LogQuery into a LiveData that holds the matching log rows. apply builds one SQL
 * statement that left-joins entry table e to nl, cl and c by entry id. It filters by keyword, by a
 * minimum time and, if set, by level. It then runs the statement through LogStore.instance.find
 * and wraps the list in a new MutableLiveData. LogViewModel hands the shared instance to its query
 * source.
 */
package app.logging.viewmodel;

import app.logging.LogStore;
import app.logging.model.LogQuery;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class QueryMapper<I, O> implements Function {

    public static final QueryMapper instance = new QueryMapper();

    @Override
    public Object apply(final Object i) {
        LogQuery query = (LogQuery)i;

        String keyword = query.keyword;
        // The keyword goes inside every LIKE pattern, so a row matches if any of the seven columns
        // contains it. An empty keyword gives '%%', which matches any non-null value.
        String keywordFilter = "(" +
                "nl.url like '%"+keyword+"%'" +
                " OR nl.apiMethod like '%"+keyword+"%'" +

                " OR nl.responseStatusCode like '%"+keyword+"%'" +

                " OR cl.stackTrace like '%"+keyword+"%'" +

                " OR c.className like '%"+keyword+"%'" +
                " OR c.event like '%"+keyword+"%'" +
                " OR c.detail like '%"+keyword+"%'" +
                ")";
        // A known level narrows the entries to it
        String level = null;
        // query.level must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (query.level) {
            case "Network": {
                level = query.level;
                break;
            }
            case "Info": {
                level = query.level;
                break;
            }
            case "Error": {
                level = query.level;
                break;
            }
            case "Warning": {
                level = query.level;
                break;
            }
            case "Debug": {
                level = query.level;
                break;
            }
        }
        // The time comparison is between strings, so stored times must sort in text order. An
        // empty time keeps every row whose time is not null.
        String timeFilter = "(e.time >= '" + query.time + "')";
        // The level condition uses a placeholder. The argument array below must hold exactly one
        // value when level is set and no values otherwise.
        String sql = "SELECT e.time, nl.entryId, nl.url, nl.apiMethod, nl.requestParams, nl.requestHeaders, nl.responseTime,"
                + " nl.responseBody, nl.responseContentLength, nl.responseStatusCode, nl.responseContentType,"
                + " cl.cause, cl.stackTrace, cl.deviceInfo"
                + " FROM e LEFT JOIN nl ON nl.entryId = e.id LEFT JOIN cl ON cl.entryId = e.id LEFT JOIN c ON c.entryId = e.id"
                + " WHERE " + keywordFilter + " AND " + timeFilter + (level == null ? "" : " AND e.level = ?") + " ORDER BY e.id";
        MutableLiveData<List<Object>> logs = new MutableLiveData<>();
        // The query runs on the calling thread, so the value is already set when the LiveData is
        // returned.
        logs.setValue(LogStore.instance.find(sql, level == null ? new String[0] : new String[]{level}));
        return logs;
    }
}
