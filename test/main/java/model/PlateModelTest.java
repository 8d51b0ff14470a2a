/*
 * Tests check that the plate, sample-result and QC model classes, each built from an id plus the
 * shared database logger, read back the lab fixture that LabDatabase.load puts in place once
 * before any test runs. The plate test walks from a pillar plate to its chip list and its linked
 * well plate. The sample test compares single-test and package-test lookups for a sample with
 * stored results and one without. The QC test checks the control lists against the per-test
 * counts. Unknown ids give nulls or empty collections instead of throwing.
 */
package main.java.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import main.java.LabDatabase;
import main.java.constant.TSPAppConstant;
import main.java.constant.TSPAppConstant.TSP_TEST_INFO;
import main.java.constant.TSPSystemConstants;
import main.java.utility.EventLog;

class PlateModelTest {

    /**
     * Every model constructor in this class takes this same database logger.
     */
    private static final EventLog LOG = TSPSystemConstants.DB_LOGGER;

    @BeforeAll
    static void loadLabData() throws Exception {
        // Runs once for the class, and every assertion below depends on the rows it loads, so the
        // tests do not seed their own data.
        LabDatabase.load();
    }

    @Test
    void pillarPlateWithItsChipsTestsAndWells() {
        Pillar_Plate_Info plate = new Pillar_Plate_Info("PP001", LOG);
        assertEquals("INV001", plate.getInventoryBarcode());
        assertEquals(TSPAppConstant.PLATE_TYPE.PLATE_96, plate.getPlateType());
        assertEquals(TSPAppConstant.SCAN_RECIPE.LAYOUT1, plate.getScanRecipe());
        assertEquals(TSPAppConstant.PLATE_NAME.DGP, plate.getPlateTestName());
        assertEquals(Timestamp.valueOf("2026-01-05 09:30:00"), plate.getAssembleTime());
        assertEquals("SCANNED", plate.getStatus());
        assertEquals("WP001", plate.getWellPlateId());
        assertFalse(plate.getIsGutPanelPlate());

        List<Chip_On_Pillar_Info> chips = plate.getPillarInfo().getChipOnPillarInfoList();
        assertEquals(2, chips.size());
        Chip_On_Pillar_Info chip = chips.get(0);
        // Joining the five chip fields with a bar checks them in a single assertion, and the
        // coordinates print as doubles, so 100.5 appears as "100.5".
        assertEquals("1|W01|DGP|100.5|200.5", chip.getChip_id() + "|" + chip.getWafer_id() + "|" + chip.getPlate_name()
                + "|" + chip.getChip_centre_x() + "|" + chip.getChip_centre_y());
        assertEquals(TSPAppConstant.CHIP_SPEC_INFO.SILKROAD, chip.getChip_info().getChipPatternInfo());
        // List equality is ordered, so the tests must come back as DGPIGA then DGPIGG.
        assertEquals(List.of(TSP_TEST_INFO.DGPIGA, TSP_TEST_INFO.DGPIGG), chip.getChip_info().getTestInfoList());
        assertEquals(List.of(TSP_TEST_INFO.WHEATZOOMER), chips.get(1).getChip_info().getTestInfoList());

        Well_Plate_Info wells = plate.getWellPlateInfo();
        assertEquals(TSPAppConstant.PLATE_TYPE.PLATE_96, wells.getPlateType());
        assertEquals("ALIQUOTED", wells.getStatus());
        // Wells are keyed by row letter plus column number, such as "B7", and only two wells exist
        // in the fixture.
        assertEquals("JB002", wells.getWellInfoMap().get("B7").getSampleBarcode());
        assertEquals(2, wells.getWellInfoMap().size());
    }

    @Test
    void gutPanelPlateAndUnknownPlate() {
        assertTrue(new Pillar_Plate_Info("PP002", LOG).getIsGutPanelPlate());
        // For an id with no row, the id, the type and the well map are null, while the chip list
        // is empty rather than null.
        Pillar_Plate_Info unknown = new Pillar_Plate_Info("NOPLATE", LOG);
        assertNull(unknown.getPillarPlateId());
        assertNull(unknown.getPlateType());
        assertTrue(unknown.getPillarInfo().getChipOnPillarInfoList().isEmpty());
        assertNull(unknown.getWellPlateInfo().getWellInfoMap());
    }

    @Test
    void sampleResultsOfSingleAndPackageTests() {
        ArrayList<TSP_TEST_INFO> tests = new ArrayList<>(List.of(TSP_TEST_INFO.DGPIGA, TSP_TEST_INFO.WHEATZOOMER));
        Sample_Result stored = new Sample_Result("JB001", "PP001", tests);
        TSPTestResult single = stored.getTestResult_singleTest(LOG).get(TSP_TEST_INFO.DGPIGA);
        assertEquals("12.5|E7", single.getTest_result() + "|" + single.getTest_error());
        // A package test maps each sub-test name to its own result object.
        HashMap<String, TSPTestResult> subTests = stored.getTestResult_packageTest(LOG).get(TSP_TEST_INFO.WHEATZOOMER);
        // All 40 sub-test keys are present even though only some have stored values.
        assertEquals(40, subTests.size());
        assertEquals("1.1", subTests.get("AGIGG").getTest_result());
        assertEquals("2.2", subTests.get("WGIGA").getTest_result());
        // GIGA has a key but no stored value, so its result is null rather than missing from the
        // map.
        assertNull(subTests.get("GIGA").getTest_result());

        Sample_Result none = new Sample_Result("JB002", "PP001", tests);
        TSPTestResult empty = none.getTestResult_singleTest(LOG).get(TSP_TEST_INFO.DGPIGA);
        // The expected value is a bare "|", so both fields are empty strings; a null would have
        // printed as "null".
        assertEquals("|", empty.getTest_result() + "|" + empty.getTest_error());
        // With no stored row, the package map is empty, unlike the 40-key map above.
        assertTrue(none.getTestResult_packageTest(LOG).get(TSP_TEST_INFO.WHEATZOOMER).isEmpty());
    }

    @Test
    void plateQcByCountsAndOmegaWithoutARow() {
        TSPQCResult qc = new TSPQCResult("PP001", TSP_TEST_INFO.DGPIGA, LOG);
        assertFalse(qc.isOmegaQCType());
        // dgpiga counts: 2 cal, 1 pos, 1 neg; cal_3 is stored but past the count
        assertEquals(Arrays.asList("1.5", "2.5", null), qc.getCalList().subList(0, 3));
        // The positive count is 1, so every slot after the first is null.
        assertEquals(Arrays.asList("9.5", null), qc.getPosList().subList(0, 2));
        assertEquals("0.5", qc.getNegList().get(0));
        assertEquals(Arrays.asList("C1", "C2", null), qc.getCalErrorList().subList(0, 3));
        assertEquals("P1|N1|op", qc.getPosErrorList().get(0) + "|" + qc.getNegErrorList().get(0) + "|" + qc.getOperator());

        // PP002 is an omega-type plate with no QC row, so its calibrator slots stay null.
        TSPQCResult omega = new TSPQCResult("PP002", TSP_TEST_INFO.DGPIGA, LOG);
        assertTrue(omega.isOmegaQCType());
        assertNull(omega.getCalList().get(0));
    }
}
