package comparisons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.math.MathCompat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;
import org.junit.Test;
import sequences.Sequences;

public class KotlinHelpersTest {
    @Test
    public void comparesSequencesAndRounds() {
        // null sorts before any non-null value.
        assertTrue(Comparisons.compareValues(null, 1) < 0);
        assertTrue(Comparisons.compareValues(2, 1) > 0);
        assertEquals("b", Comparisons.maxOf("a", "b"));
        List<Integer> list = new ArrayList<>(Arrays.asList(2, 3, 1));
        list.sort(Comparisons.reverseOrder());
        assertEquals(Arrays.asList(3, 2, 1), list);

        Sequence<Integer> tens = Sequences.map(
                Sequences.generateSequence(1, x -> x < 4 ? x + 1 : null), x -> x * 10);
        assertEquals(Arrays.asList(10, 20, 30, 40), Sequences.toList(tens));
        // The sequence can be walked again. Counting after toList still gives 4.
        assertEquals(4, Sequences.count(tens));
        assertEquals(10, (int) Sequences.first(tens));
        assertThrows(NoSuchElementException.class, () -> Sequences.first(Sequences.emptySequence()));

        // 2.5 gives 3, so a tie rounds up rather than to even. Values past the int range clamp to
        // Integer.MAX_VALUE, and NaN throws.
        assertEquals(3, MathCompat.roundToInt(2.5));
        assertEquals(Integer.MAX_VALUE, MathCompat.roundToInt(1e12));
        assertThrows(IllegalArgumentException.class, () -> MathCompat.roundToInt(Double.NaN));
    }
}
