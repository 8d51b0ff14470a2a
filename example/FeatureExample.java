import java.util.HashMap;
import java.util.Map;

import main.java.ROI.model.Feature;
import main.java.ROI.model.FeatureGroup;
import main.java.ROI.model.FrameImages;

/**
 * Extracts the spots of a multi-channel frame into two size groups and places them on the grid.
 * Arguments: pixel size, threshold, then one image path per channel (channel 0 first).
 */
public class FeatureExample {

    public static void main(String[] args) {
        float pixelSize = Float.parseFloat(args[0]);
        float threshold = Float.parseFloat(args[1]);
        HashMap<Integer, String> channels = new HashMap<>();
        for (int i = 2; i < args.length; i++) {
            channels.put(i - 2, args[i]);
        }
        FrameImages frame = new FrameImages(channels, pixelSize);
        frame.convertImagesToPixel_fixedThreshold(0, threshold);

        HashMap<Integer, FeatureGroup> groups = new HashMap<>();
        groups.put(1, new FeatureGroup(1, 4, 10));
        groups.put(2, new FeatureGroup(2, 12, 30));
        frame.combinePixelToROI_medianSignal(groups);

        // Unrotated frame, grid origin at the frame's corner, spots 5 pixels apart.
        float pitch = 5 * pixelSize;
        for (Map.Entry<Integer, FeatureGroup> group : groups.entrySet()) {
            System.out.println("Feature group " + group.getValue().getFeatureGroupID() + " (rotX|rotY|signals|index_x|index_y):");
            for (Feature feature : group.getValue().getFeatureList()) {
                feature.setRotated_x(feature.getOrg_x());
                feature.setRotated_y(feature.getOrg_y());
                feature.offsetXY(0, 0);
                feature.calRowCol(pitch);
                System.out.println("  area " + feature.getfArea() + ": " + feature.returnFeatureInfo());
            }
        }
    }
}
