// Stand-in for the Facebook SDK's crash shield: an object that once crashed is skipped from then on.
package crashguard;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShield {
    private static final Set<Object> crashed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isIgnored(Object o) {
        return crashed.contains(o);
    }

    public static void recordCrash(Throwable t, Object o) {
        // Always records, unlike the Facebook SDK, which records only while enabled.
        crashed.add(o);
    }
}
