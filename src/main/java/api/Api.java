package api;

/**
 * Answers of the game server's request/response transport.
 */
public class Api {
    /**
     * Immutable. The data may be null, so callers must check it.
     */
    public static class ApiResult {
        private final String data;

        public ApiResult(String data) {
            this.data = data;
        }

        // the answer's JSON body, null when it is empty
        public String getData() {
            return data;
        }
    }
}
