/*
 * Tests that ResultFunction writes instrument results into the lab database only for tests that
 * are ordered and not yet approved, reports skipped or failed rows to a TextArea, and updates the
 * sample's approval status and run counters. Each test reloads the lab data first, so every case
 * starts from the same rows. upload packs its flat argument list into the four column lists that
 * saveResultToDB takes.
 */
package main.java.ROI.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.scene.control.TextArea;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import main.java.LabDatabase;
import main.java.constant.TSPPackageConstants;
import main.java.model.Plate_Sample_Table_Obj;

class ResultFunctionTest {

    /**
     * No database in the URL: ResultFunction is expected to qualify each table with its schema.
     */
    private static final String LIS = "jdbc:mysql://" + TSPPackageConstants.DATABASE_IP_ADDRESS + ":3306/";
    private TextArea console;

    /**
     * A TextArea can only be built once the JavaFX platform is running.
     */
    @BeforeAll
    static void startToolkit() {
        LabDatabase.startToolkit();
    }

    /**
     * Reloading before each test undoes the rows and counters the previous test changed.
     */
    @BeforeEach
    void loadLabData() throws Exception {
        LabDatabase.load();
        console = new TextArea();
    }

    /** Rows of barcode, test code, value and alarm code. */
    private boolean upload(String... rows) {
        // Argument i goes to list i mod 4, so each group of four spreads one row over the barcode,
        // test code, value and alarm lists; for example the sixth argument (index 5) becomes the
        // second test code.
        @SuppressWarnings("unchecked")
        List<String>[] result = new ArrayList[4];
        for (int k = 0; k < 4; k++) {
            result[k] = new ArrayList<>();
        }
        for (int i = 0; i < rows.length; i++) {
            result[i % 4].add(rows[i]);
        }
        return ResultFunction.saveResultToDB(result, console, LIS, TSPPackageConstants.mySqlUsername, TSPPackageConstants.mySqlPassword);
    }

    /**
     * Reads one result column of sample 1, which the loaded data ties to barcode JB001.
     */
    private static String celiac(String column) throws Exception {
        return LabDatabase.queryString("SELECT " + column + " FROM `vibrant_america_test_result`.`celiac_result` WHERE sample_id=1");
    }

    private static String sample(String column) throws Exception {
        return LabDatabase.queryString("SELECT " + column + " FROM `vibrant_america_information`.`sample_data` WHERE sample_id=1");
    }

    /**
     * Reads the run counter kept per barcode and disease detail.
     */
    private static String run(String detail) throws Exception {
        return LabDatabase.queryString("SELECT run FROM `vibrant_order_tracking`.`sample_data` WHERE julien_barcode='JB001' AND disease_detail='" + detail + "'");
    }

    @Test
    void resultsWrittenOnlyWhereOrderedAndPending() throws Exception {
        // Of six rows only DGPIGA and WGIGA get their values; TTGIGA ends as -5 with a TNPed
        // message, DGPIGG is refused as approved, TTGIGG as not ordered, and the sample becomes
        // ready to approve with three results pending.
        assertTrue(upload("JB001", "DGPIGA", "42.0", "",
                "JB001", "TTGIGA", "9.9", "0",
                "JB001", "DGPIGG", "3.3", "",
                "JB001", "TTGIGG", "1.0", "",
                "JB001", "WGIGA", "7.7", "",
                "JB001", "ANA1", "5", ""));
        assertEquals("42.0", celiac("DGPIGA"));
        assertEquals("-5", celiac("TTGIGA"));
        assertNull(celiac("DGPIGG"));
        assertNull(celiac("TTGIGG"));
        assertEquals("7.7", LabDatabase.queryString("SELECT WGIGA FROM `vibrant_america_test_result`.`wheatzoomer_result` WHERE sample_id=1"));
        String text = console.getText();
        assertTrue(text.contains("TNPed Test WONT UPDATE"), text);
        assertTrue(text.contains("APPROVED DONT ALLOW CHANGE <UPDATE RESULT:celiac_result SET `DGPIGG`"), text);
        assertTrue(text.contains("NO ORDER <UPDATE RESULT:celiac_result SET `TTGIGG`"), text);
        assertEquals("READY TO APPROVE", sample("sample_processing_status"));
        assertEquals("3", sample("count_need_to_approve"));
        assertEquals("2", run("ANA1"));
        assertEquals("2", run("wheatzoomer"));

        // Overwriting a result that is already pending changes the value but leaves
        // count_need_to_approve at 3.
        assertTrue(upload("JB001", "DGPIGA", "43.0", ""));
        assertEquals("43.0", celiac("DGPIGA"));
        assertEquals("3", sample("count_need_to_approve"));
    }

    @Test
    void alarmCodeUnknownTestAndUnknownBarcodeWriteNothing() throws Exception {
        // An alarm code with a number before the bar is reported as an error code and stores no
        // value, yet saveResultToDB still returns true.
        assertTrue(upload("JB001", "DGPIGA", "42.0", "-3|probe"));
        assertNull(celiac("DGPIGA"));
        assertTrue(console.getText().contains("Error Code:'-3'"));

        // An unknown test code makes the whole upload return false.
        assertFalse(upload("JB001", "NOSUCH", "1.0", ""));
        assertTrue(console.getText().contains("Can NOT find test_id in DB based on given test_code:NOSUCH"));

        // The result is not checked here; the count staying 0 shows that neither this row nor the
        // earlier ones raised it.
        upload("JB999", "DGPIGA", "1.0", "");
        assertTrue(console.getText().contains("Can NOT find sample_id in DB based on given sample julien_barcode:JB999"));
        assertEquals("0", sample("count_need_to_approve"));
    }

    @Test
    void anaPlateUploadedAsPatternTiterAndCall() throws Exception {
        // The pattern, titer and call texts are stored as the ANA ids 5, 3 and 2, and the ANA run
        // counter advances as it does for single results.
        assertTrue(ResultFunction.saveANAResultToDB(FXCollections.observableArrayList(
                new Plate_Sample_Table_Obj("ANA", "96", "JB001", "img1", "A1", "Speckled", "1:160", "Positive")),
                console, LIS, TSPPackageConstants.mySqlUsername, TSPPackageConstants.mySqlPassword));
        assertEquals("5|3|2", LabDatabase.queryString(
                "SELECT CONCAT_WS('|', ANA1, ANA2, ANA3) FROM `vibrant_america_test_result`.`ana_result` WHERE sample_id=1"));
        assertEquals("2", run("ANA1"));
    }
}
