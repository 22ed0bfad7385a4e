// Stand-in for the LayaAir engine's ExportJavaFunction (the Java-to-script return channel): records each call.
package layaair.game.browser;

import java.util.ArrayList;
import java.util.List;

public class ExportJavaFunction {
    // One recorded call back to the script.
    public static class Call {
        public final Object target;
        public final String method;
        public final Object value;

        Call(Object target, String method, Object value) {
            this.target = target;
            this.method = method;
            this.value = value;
        }

        @Override
        public String toString() {
            return target + "." + method + "(" + value + ")";
        }
    }

    public static final List<Call> calls = new ArrayList<>();

    public static synchronized void CallBackToJS(Object target, String method, Object value) {
        calls.add(new Call(target, method, value));
    }
}
