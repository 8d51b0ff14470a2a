/*
 * Holds one chip's data as fixed references: two feature groups (feature and sMark), the chip
 * center coordinates, an ID, a list of TSP_TEST_INFO entries and a CHIP_SPEC_INFO value. Every
 * field is final and set once by the constructor, and the getters return the stored objects, so
 * the groups and the test-info list can still be changed through them.
 */
package main.java.ROI.model;

import java.util.ArrayList;

import main.java.constant.TSPAppConstant;

public class Chip {

    //////////////////////
    //  summary of All Features & Spec info of each chip
    //////////////////////

    // unchanged after put data inside
    private final FeatureGroup feature, sMark;
    /**
     * Center coordinates are kept as passed in; the constructor applies no scaling or check to
     * them.
     */
    private final float chipCenterX, chipCenterY;
    private final int chipID;
    private final ArrayList<TSPAppConstant.TSP_TEST_INFO> testInfoList;
    private final TSPAppConstant.CHIP_SPEC_INFO chipInfo;

    //*************************************************************************//
    //*                   Getter & Setter                                     *//
    //*************************************************************************//

    public Chip(FeatureGroup feature, FeatureGroup sMark, float sMarkDistance, float chipCenterX, float chipCenterY, int chipID, ArrayList<TSPAppConstant.TSP_TEST_INFO> testInfoList, TSPAppConstant.CHIP_SPEC_INFO chipInfo) {
        this.feature = feature;
        this.sMark = sMark;
        this.chipCenterX = chipCenterX;
        this.chipCenterY = chipCenterY;
        this.chipID = chipID;
        this.testInfoList = testInfoList;
        this.chipInfo = chipInfo;
    }

    public FeatureGroup getFeature() {
        return feature;
    }

    public FeatureGroup getsMark() {
        return sMark;
    }

    public float getChipCenterX() {
        return chipCenterX;
    }

    public float getChipCenterY() {
        return chipCenterY;
    }

    public int getChipID() {
        return chipID;
    }

    /**
     * Returns the very list given to the constructor, so adding to it or clearing it through this
     * getter changes the chip's own list.
     */
    public ArrayList<TSPAppConstant.TSP_TEST_INFO> getTestInfoList() {
        return testInfoList;
    }

    public TSPAppConstant.CHIP_SPEC_INFO getChipInfo() {
        return chipInfo;
    }
    //*************************************************************************//
    //*************************************************************************//
}
