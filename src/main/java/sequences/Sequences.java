package sequences;

import annotations.NotNull;
import annotations.Nullable;
import coroutines.Continuation;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import internal.ResolutionHint;
import types.BuilderInference;
import types.Since;
import types.Unit;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class Sequences extends SequencesBase {
    private Sequences() {
    }

    @NotNull
    public static <T> HashSet<T> toHashSet(@NotNull Sequence<? extends T> sequence) {
        return SequencesBase.toHashSet(sequence);
    }

    @NotNull
    public static <T> List<T> toList(@NotNull Sequence<? extends T> sequence) {
        return SequencesBase.toList(sequence);
    }

    @NotNull
    @ResolutionHint
    public static <T> Sequence<T> generateSequence(@Nullable T seed, @NotNull Function1<? super T, ? extends T> nextFunction) {
        return SequenceOps.generateSequence(seed, nextFunction);
    }

    @NotNull
    public static <T> Sequence<T> generateSequence(@NotNull Function0<? extends T> seedFunction, @NotNull Function1<? super T, ? extends T> nextFunction) {
        return SequenceOps.generateSequence(seedFunction, nextFunction);
    }

    public static String joinToStringDefault(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) throws IOException {
        return SequencesBase.joinToStringDefault(sequence, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    @NotNull
    public static <T> Sequence<T> toSequence(@NotNull Sequence<? extends T> sequence) {
        return SequenceOps.toSequence(sequence);
    }

    @NotNull
    @Since(version = "1.3")
    public static <T> Iterator<T> buildIterator(@NotNull @BuilderInference Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return SequenceIterators.buildIterator(block);
    }

    @NotNull
    public static <T> Sequence<T> emptySequence() {
        return SequenceOps.emptySequence();
    }

    @NotNull
    public static <T> Iterable<T> asIterable(@NotNull Sequence<? extends T> sequence) {
        return SequencesBase.asIterable(sequence);
    }

    public static <T> int count(@NotNull Sequence<? extends T> sequence) {
        return SequencesBase.count(sequence);
    }

    @NotNull
    public static <T, R> Sequence<R> map(@NotNull Sequence<? extends T> sequence, @NotNull Function1<? super T, ? extends R> transform) {
        return SequencesBase.map(sequence, transform);
    }

    public static <T> T first(@NotNull Sequence<? extends T> sequence) {
        return SequencesBase.first(sequence);
    }
}
