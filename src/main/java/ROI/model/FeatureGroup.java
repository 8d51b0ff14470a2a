/*
 * Collects Feature objects into a group defined by an inclusive area range, and uses fArea as the
 * group's ID. Callers test a feature or a raw pixel count against the range with fitInGroup and
 * then add it; the add methods do no range check themselves.
 */
package main.java.ROI.model;

import java.util.ArrayList;

public class FeatureGroup {

    //////////////////////
    //  FeatureGroup: features whose area lies within a size range
    //////////////////////

    private final int fArea, fSizeMin, fSizeMax;
    private final ArrayList<Feature> featureList = new ArrayList<>();

    //*************************************************************************//
    //*                   Getter & Setter                                     *//
    //*************************************************************************//

    public FeatureGroup(int fArea, int fSizeMin, int fSizeMax) {
        this.fArea = fArea;
        this.fSizeMin = fSizeMin;
        this.fSizeMax = fSizeMax;
    }

    public boolean fitInGroup(Feature feature){
        return feature.getfArea() >= fSizeMin && feature.getfArea() <= fSizeMax;
    }

    /**
     * Both bounds are inclusive: with min 5 and max 20, sizes 5 and 20 fit, while 4 and 21 do not.
     */
    public boolean fitInGroup (int fSize){
        return fSize >= fSizeMin && fSize <= fSizeMax;
    }

    public void addFeatureToGroup (Feature feature){
        this.getFeatureList().add(feature);
    }
    public void addFeatureGroupToGroup (FeatureGroup featureGroup){
       // A null group is ignored; otherwise its features are appended by reference, so both groups
       // then hold the same Feature objects.
       if (featureGroup != null){
          featureList.addAll(featureGroup.getFeatureList());
       }
    }

    public ArrayList<Feature> getFeatureList() {
        return featureList;
    }

    public int getFeatureGroupID() {
        return fArea;
    }
    //*************************************************************************//
    //*************************************************************************//
}
