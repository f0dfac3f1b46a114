package app.logging.model;

/**
 * The query state for searching and filtering
 * through the logs
 */
public final class LogQuery{

        public String keyword="";
        public String time="";
        public String category="";
        public String level="";
        public LogQuery(){

        }

}
