/*
 * Checks the wheatzoomer code table with its thresholds and its ordered name list, the
 * positive-control lookup by test code with its per-test map, and the ANA code enums looked up by
 * description or by id.
 */
package main.java.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import main.java.constant.TSPTestConstants.WHEATZOOMER;
import main.java.constant.TSPTestConstants.WHEATZOOMER_POS_CTRL;
import main.java.constant.TSPTestConstants.WHEATZOOMER_POS_CTRL_HM;

class TSPTestConstantsTest {

    @Test
    void panelCodesThresholdsAndControls() {
        // The lookup holds 40 codes while the name list holds 38, ending in T6IGA.
        assertEquals(40, WHEATZOOMER.getLookup().size());
        assertEquals(1140.377792, WHEATZOOMER.getLookup().get("WGIGA").getThreshold());
        assertEquals(38, WHEATZOOMER.getWheatzoomerTestNameList().size());
        assertEquals(WHEATZOOMER.T6IGA, WHEATZOOMER.getWheatzoomerTestNameList().get(37));

        WHEATZOOMER_POS_CTRL control = WHEATZOOMER_POS_CTRL.searchByTestCode("0B0003");
        // Test codes must match in full: "B0003" without the leading zero finds nothing.
        assertNull(WHEATZOOMER_POS_CTRL.searchByTestCode("B0003"));
        assertEquals(0.703704059, control.getAGIGG());
        assertEquals(0.334668978, control.getWGIGA());
        assertEquals(0.333258161, control.getT6IGA());
        // Keyed by the control constant, the map gives one value per test, 38 in all.
        WHEATZOOMER_POS_CTRL_HM byCode = WHEATZOOMER_POS_CTRL_HM.getLookup().get(control);
        assertEquals(38, byCode.getTC().size());
        assertEquals(0.419455297, byCode.getTC().get("T3IGA"));
    }

    @Test
    void anaCodesByDescriptionAndId() {
        // Speckled has id 5 and id 10 is HOMOGENEOUS_AND_NUCLEOLAR; the combined description
        // "Centromere&Peripheral" matches no entry.
        assertEquals(5, TSPTestConstants.ANA1.getANA1("Speckled").getID());
        assertEquals(TSPTestConstants.ANA1.HOMOGENEOUS_AND_NUCLEOLAR, TSPTestConstants.ANA1.getANA1(10));
        assertNull(TSPTestConstants.ANA1.getANA1("Centromere&Peripheral"));
        assertEquals(9, TSPTestConstants.ANA2.getANA2("<1:40").getID());
        // Id -100 gives NO_ORDER, while the bare titer "160" without its prefix matches nothing.
        assertEquals(TSPTestConstants.ANA2.NO_ORDER, TSPTestConstants.ANA2.getANA2(-100));
        assertNull(TSPTestConstants.ANA2.getANA2("160"));
        assertEquals(2, TSPTestConstants.ANA3.getANA3("Positive").getID());
        // Positive has id 2, and ANA3 has no entry with id 4.
        assertNull(TSPTestConstants.ANA3.getANA3(4));
    }
}
