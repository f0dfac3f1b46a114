package app.logging.viewmodel;

import app.logging.model.LogQuery;

import f.c.a.c.a;

public final class QueryMapper<I, O> implements a {

    public static final QueryMapper instance = new QueryMapper();

    @Override
    public Object a(final Object i) {
        LogQuery query = (LogQuery)i;

        String detailedObject = query.keyword;
        String keywordFilter = "(" +
                "nl.url like '%"+detailedObject+"%'" +
                " OR nl.apiMethod like '%"+detailedObject+"%'" +

                " OR nl.responseStatusCode like '%"+detailedObject+"%'" +

                " OR cl.stackTrace like '%"+detailedObject+"%'" +

                " OR c.className like '%"+detailedObject+"%'" +
                " OR c.event like '%"+detailedObject+"%'" +
                " OR c.detail like '%"+detailedObject+"%'" +
                ")";
        // Known levels are matched but add nothing to the filter
        switch (query.level) {
            case "Network": {
                break;
            }
            case "Info": {
                break;
            }
            case "Error": {
                break;
            }
            case "Warning": {
                break;
            }
            case "Debug": {
                break;
            }
        }
        String timeFilter = "(e.time >= '" + query.time + "')";
        return null;
    }
}
