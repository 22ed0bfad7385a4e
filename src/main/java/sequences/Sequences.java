/*
 * Static, Java-callable wrappers around Kotlin's SequencesKt functions. Each passes its arguments
 * through unchanged and returns the library's result. joinToStringDefault forwards to
 * SequencesBase instead, and the private constructor prevents instantiation.
 */
package sequences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.BuilderInference;
import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.internal.LowPriorityInOverloadResolution;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class Sequences extends SequencesBase {
    private Sequences() {
    }

    @NotNull
    public static <T> HashSet<T> toHashSet(@NotNull Sequence<? extends T> sequence) {
        // Iterates the whole sequence into a new set, so duplicate elements collapse.
        return SequencesKt.toHashSet(sequence);
    }

    @NotNull
    public static <T> List<T> toList(@NotNull Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    @NotNull
    @LowPriorityInOverloadResolution
    public static <T> Sequence<T> generateSequence(@Nullable T seed, @NotNull Function1<? super T, ? extends T> nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    @NotNull
    public static <T> Sequence<T> generateSequence(@NotNull Function0<? extends T> seedFunction, @NotNull Function1<? super T, ? extends T> nextFunction) {
        // The seed is computed by seedFunction only when iteration begins, and each new iteration
        // calls it again.
        return SequencesKt.generateSequence(seedFunction, nextFunction);
    }

    public static String joinToStringDefault(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) throws IOException {
        return SequencesBase.joinToStringDefault(sequence, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    @NotNull
    public static <T> Sequence<T> constrainOnce(@NotNull Sequence<? extends T> sequence) {
        // The returned sequence throws IllegalStateException if it is iterated a second time.
        return SequencesKt.constrainOnce(sequence);
    }

    @NotNull
    @SinceKotlin(version = "1.3")
    public static <T> Iterator<T> buildIterator(@NotNull @BuilderInference Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return SequencesKt.iterator(block);
    }

    @NotNull
    public static <T> Sequence<T> emptySequence() {
        return SequencesKt.emptySequence();
    }

    @NotNull
    public static <T> Iterable<T> asIterable(@NotNull Sequence<? extends T> sequence) {
        return SequencesKt.asIterable(sequence);
    }

    public static <T> int count(@NotNull Sequence<? extends T> sequence) {
        // Walks the entire sequence to count it, so it never returns for an infinite one.
        return SequencesKt.count(sequence);
    }

    @NotNull
    public static <T, R> Sequence<R> map(@NotNull Sequence<? extends T> sequence, @NotNull Function1<? super T, ? extends R> transform) {
        // Lazy: transform runs only as elements are consumed from the result.
        return SequencesKt.map(sequence, transform);
    }

    public static <T> T first(@NotNull Sequence<? extends T> sequence) {
        // Throws NoSuchElementException when the sequence is empty.
        return SequencesKt.first(sequence);
    }
}
