/*
 * Checks MathFun's list statistics on small float lists: sums, extremes, mean, median, median of
 * the top ten percent, quartiles, threshold filters and standard deviation.
 */
package main.java.ROI.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MathFunTest {

    private static ArrayList<Float> values(float... a) {
        ArrayList<Float> list = new ArrayList<>();
        for (float f : a) {
            list.add(f);
        }
        return list;
    }

    @Test
    void statisticsOfASignalList() throws Exception {
        assertEquals(6, MathFun.sum(new ArrayList<>(List.of(1, 2, 3))));
        assertEquals(10f, MathFun.sum_float(values(1, 3, 2, 4)));
        assertEquals(4f, MathFun.max(values(1, 3, 2, 4)));
        assertEquals(1f, MathFun.min(values(1, 3, 2, 4)));
        assertEquals(2.5f, MathFun.mean(values(1, 3, 2, 4)));
        assertEquals(2.5f, MathFun.median(values(1, 3, 2, 4)));
        // With an odd count the median is the middle value of the sorted list: 1, 3, 5 gives 3.
        assertEquals(3f, MathFun.median(values(5, 1, 3)));
        ArrayList<Float> forty = new ArrayList<>();
        for (int i = 1; i <= 40; i++) {
            forty.add((float) i);
        }
        // descending, indices 1 and 2: 39 and 38
        assertEquals(38.5f, MathFun.median_top_10_percent(forty));
        // ten values: the top 10 percent is the largest alone
        assertEquals(4f, MathFun.median_top_10_percent(values(1, 3, 2, 4, 1, 3, 2, 4, 1, 3)));
        // For 1, 2, 3 the results are 1.5 and 2.5, the medians of 1, 2 and of 2, 3, so the middle
        // value falls into both halves.
        assertArrayEquals(new float[]{1.5f, 2.5f}, MathFun.quartiles(values(3, 1, 2)));
        // The flag makes the bound inclusive: true keeps 2 and 3, false keeps only 3.
        assertEquals(List.of(2f, 3f), MathFun.GetValuesGreaterThan(values(1, 2, 3), 2, true));
        assertEquals(List.of(3f), MathFun.GetValuesGreaterThan(values(1, 2, 3), 2, false));
        assertEquals(List.of(1f), MathFun.GetValuesLessThan(values(1, 2, 3), 2, false));
        // The mean is 2.5 and the squared deviations sum to 5; dividing by n - 1 = 3 gives
        // sqrt(5/3).
        assertEquals(Math.sqrt(5.0 / 3), MathFun.std(values(1, 3, 2, 4)), 1e-6);
    }

    @Test
    void quartilesOfFewerThanThreeValuesThrow() {
        // Quartiles need at least three values.
        assertThrows(Exception.class, () -> MathFun.quartiles(values(1, 2)));
    }
}
