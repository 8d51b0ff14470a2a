/*
 * Tests the per-sample bit masks in new_result_test_list: one row per sample however often its
 * existence is checked, and one bit per result position that is set only the first time.
 */
package main.java.ROI.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import main.java.LabDatabase;

class Test_Result_Track_n_UpdateTest {

    private final Test_Result_Track_n_Update tracker = new Test_Result_Track_n_Update();

    @BeforeEach
    void loadLabData() throws Exception {
        LabDatabase.load();
    }

    /**
     * Reads one mask column of sample 2 as text.
     */
    private static String mask(String column) throws Exception {
        return LabDatabase.queryString("SELECT `" + column + "` FROM `vibrant_america_information`.`new_result_test_list` WHERE sample_id=2");
    }

    @Test
    void newResultSetsItsBitOnce() throws Exception {
        // Checking twice must still leave exactly one tracking row.
        tracker.if_test_result_tracking_record_exist(2);
        tracker.if_test_result_tracking_record_exist(2);
        assertEquals("1", LabDatabase.queryString("SELECT COUNT(*) FROM `vibrant_america_information`.`new_result_test_list` WHERE sample_id=2"));
        // Position 3 sets the value 4 (binary 100), so position n sets bit n-1; the call returns
        // true only when the bit was not yet set.
        assertTrue(tracker.if_test_result_is_new_and_update(2, "celiac", 3, "0", false));
        assertEquals("4", mask("celiac"));
        assertFalse(tracker.if_test_result_is_new_and_update(2, "celiac", 3, "0", false));
        assertEquals("4", mask("celiac"));
    }

    @Test
    void bitsPastThirtyOneAreWrittenBack() throws Exception {
        tracker.if_test_result_tracking_record_exist(2);
        try (Connection con = LabDatabase.connect()) {
            con.createStatement().executeUpdate("UPDATE `vibrant_america_information`.`new_result_test_list` SET `wheatzoomer`=1, `ana`=5 WHERE sample_id=2");
        }
        // Starting from 1, position 33 sets bit 32 and gives 4294967297, a value that needs more
        // than 32 bits to store.
        assertTrue(tracker.if_test_result_is_new_and_update(2, "wheatzoomer", 33, "0", false));
        assertEquals(String.valueOf((1L << 32) | 1), mask("wheatzoomer"));
        // mask 101 with position 5: one zero is padded in, 10101
        assertTrue(tracker.if_test_result_is_new_and_update(2, "ana", 5, "0", false));
        assertEquals("21", mask("ana"));
    }
}
