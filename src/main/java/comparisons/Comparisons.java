package comparisons;

import annotations.NotNull;
import annotations.Nullable;
import metadata.SinceVersion;

import java.util.Comparator;

public final class Comparisons extends RewardManager {
   private Comparisons() {
   }

   public static <T extends Comparable<?>> int compareValues(@Nullable T a, @Nullable T b) {
      return NumericChunk.compareValues(a, b);
   }

   @SinceVersion(version = "1.1")
   @NotNull
   public static <T extends Comparable<? super T>> T select(@NotNull T a, @NotNull T b) {
      return ComparableSelector.select(a, b);
   }

   @NotNull
   public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
      return NumericChunk.reverseOrder();
   }
}
