// Stand-in for kotlin-stdlib's facade part ComparisonsKt___ComparisonsKt, the base Comparisons extends (package-private there).
package comparisons;

public class ComparisonsBase {
}
