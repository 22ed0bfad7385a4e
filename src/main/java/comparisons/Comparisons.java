/*
 * Static Java entry points that forward to Kotlin's ComparisonsKt: a null-aware comparison, the
 * larger of two values, and a reversed natural-order comparator. The private constructor prevents
 * instances.
 */
package comparisons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class Comparisons extends ComparisonsBase {
   private Comparisons() {
   }

   public static <T extends Comparable<?>> int compareValues(@Nullable T a, @Nullable T b) {
      // Kotlin orders null before any non-null value here, so two nulls compare as 0.
      return ComparisonsKt.compareValues(a, b);
   }

   @SinceKotlin(version = "1.1")
   @NotNull
   public static <T extends Comparable<? super T>> T maxOf(@NotNull T a, @NotNull T b) {
      return ComparisonsKt.maxOf(a, b);
   }

   @NotNull
   public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
      return ComparisonsKt.reverseOrder();
   }
}
