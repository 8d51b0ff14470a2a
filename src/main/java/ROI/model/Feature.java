package main.java.ROI.model;

import java.util.Map;

/**
 * The coordinate fields are filled in stages. Set rotated_x/y first, then call offsetXY, then
 * calRowCol; each step reads what the previous one wrote.
 */
public class Feature {

    //////////////////////
    //  Feature: contains all information of each feature after image data processing
    //////////////////////

    private final float org_x; // signal weight center
    private final float org_y; //   -------------
    private float rotated_x; // recalculated weight center after rotation
    private float rotated_y; //  -------------
    private float frame_offset_x; // offset to COE
    private float frame_offset_y; // ------------
    private float rot_offset_x; //offset to rotation center
    private float rot_offset_y; // ------------
    private int index_x_temp; // roughly calculated index
    private int index_y_temp; //  ---------------
    private int index_x; // index in the feature grid
    private int index_y; //  ---------------
    private final int fArea; // feature area in pixels
    private final ChannelSignal channels; // signal value of each channel

    //*************************************************************************//
    //*                   Getter & Setter                                     *//
    //*************************************************************************//

    public Feature(float org_x, float org_y, int fArea, ChannelSignal channels) {
        this.org_x = org_x;
        this.org_y = org_y;
        this.channels = channels;
        this.fArea = fArea;
    }

    /**
     * Reads rotated_x/y, so the setters for those must run first; otherwise the offsets are taken
     * from 0.
     */
    public void offsetXY(float offset_x, float offset_y) {
        rot_offset_x = rotated_x - offset_x;
        rot_offset_y = rotated_y - offset_y;
    }

    /**
     * The index is the nearest grid point: the offset divided by the pitch, rounded. For example,
     * 12.9 with pitch 5 gives 2.58, which rounds to 3, and -15.3 with pitch 10 gives -2.
     */
    public void calRowCol(float feature_pitch) {
        index_x = Math.round(this.getRot_offset_x() / feature_pitch);
        index_y = Math.round(this.getRot_offset_y() / feature_pitch);
    }

    /**
     * Output is rotX|rotY|signal...|index_x|index_y, with one signal per channel in map order.
     */
    public String returnFeatureInfo() {
        String returnString = this.getRot_offset_x() + "|" + this.getRot_offset_y() + "|";
        for (Map.Entry<Integer, Float> entry : this.getChannels().getChannels().entrySet())
            returnString += entry.getValue() + "|";
        returnString += index_x + "|" + index_y;
        return returnString;
    }
    public float getOrg_x() {
        return org_x;
    }

    public float getOrg_y() {
        return org_y;
    }

    public float getRotated_x() {
        return rotated_x;
    }

    public void setRotated_x(float rotated_x) {
        this.rotated_x = rotated_x;
    }

    public float getRotated_y() {
        return rotated_y;
    }

    public void setRotated_y(float rotated_y) {
        this.rotated_y = rotated_y;
    }

    public int getIndex_x_temp() {
        return index_x_temp;
    }

    public void setIndex_x_temp(int index_x_temp) {
        this.index_x_temp = index_x_temp;
    }

    public int getIndex_y_temp() {
        return index_y_temp;
    }

    public void setIndex_y_temp(int index_y_temp) {
        this.index_y_temp = index_y_temp;
    }

    public int getIndex_x() {
        return index_x;
    }

    public void setIndex_x(int index_x) {
        this.index_x = index_x;
    }

    public int getIndex_y() {
        return index_y;
    }

    public void setIndex_y(int index_y) {
        this.index_y = index_y;
    }

    public ChannelSignal getChannels() {
        return channels;
    }


    //////////////////////
    //  frame_offset is offset to COE in frame coordinate (frame X - COE X)
    //////////////////////

    public float getFrame_offset_x() {
        return frame_offset_x;
    }

    /**
     * The argument is the COE coordinate, and the stored value is org minus it. For example, org_x
     * 120 and COE 100 store 20. The getter does not return what was passed in.
     */
    public void setFrame_offset_x(float frame_offset_x) {
        this.frame_offset_x = org_x - frame_offset_x;
    }

    public float getFrame_offset_y() {
        return frame_offset_y;
    }

    public void setFrame_offset_y(float frame_offset_y) {
        this.frame_offset_y = org_y - frame_offset_y;
    }

    public float getRot_offset_x() {
        return rot_offset_x;
    }

    public float getRot_offset_y() {
        return rot_offset_y;
    }

    public int getfArea() {
        return fArea;
    }
    //*************************************************************************//
    //*************************************************************************//
}
