/*
 * Tests how a Feature is placed on a chip's grid and reported, how grid indices follow from offset
 * over pitch, and how FeatureGroup range checks and merges behave. The lab data is loaded once
 * because Chip reads its spec from TSPAppConstant, whose entries come from the database.
 */
package main.java.ROI.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import main.java.LabDatabase;
import main.java.constant.TSPAppConstant;

class FeatureTest {

    @BeforeAll
    static void loadLabData() throws Exception {
        LabDatabase.load();
    }

    /**
     * Channel 0 gets signal 10 and channel 1 gets 120, which appear as the 10.0 and 120.0 fields
     * of returnFeatureInfo.
     */
    private static Feature feature(float x, float y, int area) {
        ChannelSignal signals = new ChannelSignal();
        signals.addChannelSignal(0, 10f);
        signals.addChannelSignal(1, 120f);
        return new Feature(x, y, area, signals);
    }

    /** The pitch comes from the chip's spec (silkroad: 5), as a caller places a chip's features. */
    @Test
    void featurePlacedOnTheChipGridAndReported() {
        FeatureGroup spots = new FeatureGroup(1, 5, 10);
        // The chip centre is 100, 100 and its spec is SILKROAD, whose feature pitch is 5.
        Chip chip = new Chip(spots, new FeatureGroup(2, 20, 40), 12.5f, 100f, 100f, 1,
                new ArrayList<>(List.of(TSPAppConstant.TSP_TEST_INFO.DGPIGA)), TSPAppConstant.CHIP_SPEC_INFO.SILKROAD);
        Feature spot = feature(120f, 90f, 5);
        spots.addFeatureToGroup(spot);
        for (Feature f : chip.getFeature().getFeatureList()) {
            f.setRotated_x(112.75f);
            f.setRotated_y(87.25f);
            // The offset is the rotated position minus the chip centre: 112.75 - 100 = 12.75 and
            // 87.25 - 100 = -12.75.
            f.offsetXY(chip.getChipCenterX(), chip.getChipCenterY());
            f.calRowCol((float) chip.getChipInfo().getFeature_pitch());
            // The stored frame offsets are not the values passed in: the assertions expect the
            // original position minus them, 120 - 100 = 20 and 90 - 100 = -10.
            f.setFrame_offset_x(100f);
            f.setFrame_offset_y(100f);
        }
        // 12.75 / 5 = 2.55 and -12.75 / 5 = -2.55: the nearest grid points are 3 and -3
        assertEquals("12.75|-12.75|10.0|120.0|3|-3", spot.returnFeatureInfo());
        assertEquals(20f, spot.getFrame_offset_x());
        assertEquals(-10f, spot.getFrame_offset_y());
    }

    @Test
    void indexIsTheOffsetOverThePitchRounded() {
        Feature f = feature(0f, 0f, 5);
        f.setRotated_x(12.9f);
        f.setRotated_y(-15.3f);
        f.offsetXY(0f, 0f);
        // 12.9 / 5 = 2.58 rounds to index 3.
        f.calRowCol(5f);
        assertEquals(3, f.getIndex_x());
        // -15.3 / 10 = -1.53 rounds to -2, and only the y index is checked after the second pitch.
        f.calRowCol(10f);
        assertEquals(-2, f.getIndex_y());
    }

    @Test
    void groupRangeIsInclusiveAndGroupsMerge() {
        // Both bounds are inclusive: areas 5 and 10 fit, 4 and 11 do not.
        FeatureGroup group = new FeatureGroup(1, 5, 10);
        assertTrue(group.fitInGroup(feature(0, 0, 5)));
        assertTrue(group.fitInGroup(10));
        assertFalse(group.fitInGroup(feature(0, 0, 11)));
        assertFalse(group.fitInGroup(4));
        FeatureGroup other = new FeatureGroup(2, 1, 100);
        other.addFeatureToGroup(feature(1, 1, 7));
        group.addFeatureToGroup(feature(2, 2, 6));
        // Merging adds the other group's feature even though both ranges differ, and merging null
        // adds nothing, leaving two features.
        group.addFeatureGroupToGroup(other);
        group.addFeatureGroupToGroup(null);
        assertEquals(2, group.getFeatureList().size());
    }
}
