// Stand-in for kotlin-stdlib's facade part MathKt__MathJVMKt, the base MathCompat extends (package-private there).
package app.math;

public class MathBase {
}
