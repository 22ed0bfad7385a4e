package app.math;

import annotations.Since;

public final class MathCompat extends MathBase {

    private MathCompat() {
        super();
    }

    public static final double PI = Math.PI;
    public static final double E = Math.E;

    @Since(version = "1.2")
    public static int doubleToInt(final double x) {
        return MathBase.doubleToInt(x);
    }
    
    public static int longToInt(final long x) {
        return MathBase.longToInt(x);
    }
    
    public static int intIdentity(final int x) {
        return MathBase.intIdentity(x);
    }


    @Since(version = "1.2")
    public static void warmUp() {
    }

    @Since(version = "1.2")
    public static void release() {
    }

}
