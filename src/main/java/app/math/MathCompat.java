package app.math;

import kotlin.SinceKotlin;
import kotlin.math.MathKt;

public final class MathCompat extends MathBase {

    private MathCompat() {
        super();
    }

    public static final double PI = Math.PI;
    public static final double E = Math.E;

    @SinceKotlin(version = "1.2")
    public static int roundToInt(final double x) {
        return MathKt.roundToInt(x);
    }
    
    public static int getSign(final long x) {
        return MathKt.getSign(x);
    }
    
    public static int getSign(final int x) {
        return MathKt.getSign(x);
    }


    @SinceKotlin(version = "1.2")
    public static void warmUp() {
    }

    @SinceKotlin(version = "1.2")
    public static void release() {
    }

}
