/*
 * Tests that the TSPAppConstant enums take their settings from the lab database: feature groups,
 * test info with channel, counts, diagnosis mapping and package sub-tests, chip specs, scan
 * recipes and name lookups. Entries without a database row keep null info, so their getters throw
 * NullPointerException, while a package with no listed sub-tests reads as an empty list. The data
 * is loaded once before both tests.
 */
package main.java.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import main.java.LabDatabase;
import main.java.constant.TSPAppConstant.CHIP_SPEC_INFO;
import main.java.constant.TSPAppConstant.FEATURE_GROUP;
import main.java.constant.TSPAppConstant.SCAN_RECIPE;
import main.java.constant.TSPAppConstant.TSP_TEST_INFO;
import main.java.lis.constant.DiagnosisConstant.DiagnosisTests;

class TSPAppConstantTest {

    @BeforeAll
    static void loadLabData() throws Exception {
        LabDatabase.load();
    }

    @Test
    void configurationLoadedFromTheTrackingDatabase() throws Exception {
        // The group's features come back as the stored text, here two comma pairs joined by a bar.
        assertEquals("0,5|5,5", FEATURE_GROUP.SILKROAD_R_1.getGroupFeatures());
        // The lookup map is keyed by the constant's name.
        assertEquals(FEATURE_GROUP.ALL, FEATURE_GROUP.getLookup().get("ALL"));

        TSP_TEST_INFO dgpiga = TSP_TEST_INFO.DGPIGA;
        // DGPIGA reads test id 11 on channel 1, with 2 calibrators, 1 positive and 1 negative.
        assertEquals(List.of(11, 1, 2, 1, 1), List.of(dgpiga.getTestID(), dgpiga.getChannelID(),
                dgpiga.getCalCount(), dgpiga.getPosCount(), dgpiga.getNegCount()));
        assertEquals(FEATURE_GROUP.SILKROAD_R_1, dgpiga.getGroupName());
        assertEquals(DiagnosisTests.DGP_IgA, dgpiga.getDiagnosisTest());
        assertEquals(DiagnosisTests.OMEGA_3_INDEX, TSP_TEST_INFO.N3INDEX.getDiagnosisTest());
        List<String> subTests = TSP_TEST_INFO.WHEATZOOMER.getTestInPackage();
        // The sub-tests keep their stored order: 40 codes from WZPOS to T6IGA.
        assertEquals(40, subTests.size());
        assertEquals("WZPOS", subTests.get(0));
        assertEquals("T6IGA", subTests.get(39));

        CHIP_SPEC_INFO silkroad = CHIP_SPEC_INFO.searchChipSpecInfo("silkroad");
        // These are SILKROAD's sizes, pitches, bounds, threshold and chip size in the order of the
        // getters; the pitch 5 is the one FeatureTest places features with.
        assertEquals(List.of(2.5, 5.0, 40.0, 4.0, 6.0, 50.0, 12.5, 60.0, 20.0, 50.0, 1000.0),
                List.of(silkroad.getFeature_size(), silkroad.getFeature_pitch(), silkroad.getFeature_max(),
                        silkroad.getFeature_min(), silkroad.getS_mark_size(), silkroad.getS_mark_pitch(),
                        silkroad.getS_mark_dis(), silkroad.getS_mark_max(), silkroad.getS_mark_min(),
                        silkroad.getThreshold(), silkroad.getChip_size()));
        assertEquals(List.of(100, 4, 10, 12), List.of(silkroad.getFeature_count(), silkroad.getS_mark_count(),
                silkroad.getFeature_num_in_row(), silkroad.getFeature_num_in_col()));

        SCAN_RECIPE layout = SCAN_RECIPE.searchScanRecipe(1);
        assertEquals("plate.rcp|chip.rcp|focus.rcp|focus.txt", String.join("|", layout.getPlateRecipe(),
                layout.getChipRecipe(), layout.getFocusRecipe(), layout.getFocusFile()));

        // Each search matches a stored name, not the constant's own: "96" finds PLATE_96 and
        // "scl_70" finds SCL70, while "PLATE_96" and "SCL70" find nothing.
        assertEquals(TSPAppConstant.PLATE_TYPE.PLATE_96, TSPAppConstant.PLATE_TYPE.searchPLATE_TYPE("96"));
        assertNull(TSPAppConstant.PLATE_TYPE.searchPLATE_TYPE("PLATE_96"));
        assertEquals(TSPAppConstant.PLATE_NAME.GUT_BACTERIA_TEST, TSPAppConstant.PLATE_NAME.searchPlateName("GUT_BACTERIA_TEST"));
        assertEquals(TSPAppConstant.CHIP_NAME.SCL70, TSPAppConstant.CHIP_NAME.searchChipName("SCL_70"));
        assertEquals(TSP_TEST_INFO.SCL70, TSP_TEST_INFO.searchTestInfo("scl_70"));
        assertNull(TSP_TEST_INFO.searchTestInfo("SCL70"));
        // every loader has released its connection: the count's own is the one left
        assertEquals("1", LabDatabase.queryString("SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE USER = '"
                + TSPPackageConstants.mySqlUsername_TSP + "'"));
    }

    @Test
    void missingRowsLeaveTheirInfoNull() {
        // CARDIAX, GREATWALL and LAYOUT2 have no row in the loaded data.
        assertThrows(NullPointerException.class, TSP_TEST_INFO.CARDIAX::getTestID);
        assertThrows(NullPointerException.class, CHIP_SPEC_INFO.GREATWALL::getFeature_pitch);
        assertThrows(NullPointerException.class, SCAN_RECIPE.LAYOUT2::getPlateRecipe);
        assertEquals(List.of(), TSP_TEST_INFO.GUT_BACTERIA.getTestInPackage());
    }
}
