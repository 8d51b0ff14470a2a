/*
 * Tests reading a pillar plate's samples and tests from the lab database: wells in order with
 * coordinates and barcodes, a map by barcode, an empty list for an unknown plate, and an exception
 * when a plate's tests cannot be resolved.
 */
package main.java.functions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import main.java.LabDatabase;
import main.java.constant.TSPAppConstant.TSP_TEST_INFO;
import main.java.exceptions.TSPTestException;
import main.java.model.Well_Info;

class TSPFunctionsTest {

    @BeforeAll
    static void loadLabData() throws Exception {
        LabDatabase.load();
    }

    @Test
    void samplesOnAPlate() throws Exception {
        // PP001 holds two wells, the first at A1 with barcode JB001.
        ArrayList<Well_Info> wells = TSPSampleFunctions.getSampleOnPlate("PP001");
        assertEquals(2, wells.size());
        assertEquals("A1JB001", wells.get(0).getWellCoordX() + wells.get(0).getWellCoordY() + wells.get(0).getSampleBarcode());
        HashMap<String, Well_Info> byBarcode = TSPSampleFunctions.getSampleOnPlate_HM("PP001");
        // The map is keyed by sample barcode; JB002 sits in column 7.
        assertEquals(7, byBarcode.get("JB002").getWellCoordY());
        // An unknown plate gives an empty list, not an exception.
        assertTrue(TSPSampleFunctions.getSampleOnPlate("NOPLATE").isEmpty());
    }

    @Test
    void testsOnAPlate() throws Exception {
        List<TSP_TEST_INFO> tests = TSPTestFunctions.getTSPTestInfoFromPillarPlateBarcode("PP001");
        // The tests come back in this order: DGPIGA, DGPIGG, then WHEATZOOMER.
        assertEquals(List.of(TSP_TEST_INFO.DGPIGA, TSP_TEST_INFO.DGPIGG, TSP_TEST_INFO.WHEATZOOMER), tests);
        // For PP003 the lookup throws TSPTestException instead of returning a list.
        assertThrows(TSPTestException.class, () -> TSPTestFunctions.getTSPTestInfoFromPillarPlateBarcode("PP003"));
    }
}
