/*
 * Loads one image per channel with ImageJ, keeps pixels at or below a threshold as Pixel objects,
 * and joins 4-connected ones into regions that become Features. The constructor loads every path
 * and fixes the shared width and height. convertImagesToPixel_fixedThreshold must then fill
 * pixelHM before combinePixelToROI_medianSignal drains it, sorting each region by pixel count into
 * the caller's FeatureGroups. Each Feature gets the region's centroid scaled by pixelSize and the
 * median signal of each channel.
 */
package main.java.ROI.model;

import ij.ImagePlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FrameImages {

    //////////////////////
    //  FrameImages: stores image data in various class format
    //////////////////////

    private final HashMap<Integer, String> imageFullPathHM; // store image path
    private final HashMap<Integer, ImagePlus> imageDataHM = new HashMap<>(); //store image data
    private long pixelInX = -1, pixelInY = -1; // in pixel return image size for future reference
    private final HashMap<Integer, Pixel> pixelHM = new HashMap<>();
    private final float pixelSize;

    //*************************************************************************//
    //*                   Getter & Setter ( NONE )                           *//
    //*************************************************************************//

    public FrameImages(HashMap<Integer, String> imageFullHM, float pixelSize) {
        this.imageFullPathHM = imageFullHM;
        this.pixelSize = pixelSize;
        for (Map.Entry<Integer, String> entry : this.imageFullPathHM.entrySet()) {
            ImagePlus imageTemp = new ImagePlus(entry.getValue());
            // Channels are read in HashMap order, so whichever image comes first sets the
            // reference size that the others must match.
            if (pixelInX == -1 && pixelInY == -1) {
                pixelInX = imageTemp.getWidth();
                pixelInY = imageTemp.getHeight();
                imageDataHM.put(entry.getKey(), imageTemp);
            }
            else if (imageTemp.getWidth() != pixelInX || imageTemp.getHeight() != pixelInY) {
                // A size mismatch between channels ends the whole program with exit status -2
                // instead of throwing.
                System.err.println("Fatal Error: Image size doesn't match between channels! Image file:" + entry.getValue());
                System.exit(-2);
            } else {
                imageDataHM.put(entry.getKey(), imageTemp);
            }
        }
    }

    public void convertImagesToPixel_fixedThreshold(int zeroChannelID, float threshold) {
        for (int i = 0; i < pixelInX; i++) {
            for (int j = 0; j < pixelInY; j++) {
                // Packs column and row into one key; for example, pixel (12, 345) gives 12000345.
                // The same packing is used later to look up neighbours.
                int pixelKey = i * 1000000 + j;
                HashMap<Integer, Integer> pixelChannelSignal = new HashMap<>();
                for (Map.Entry<Integer, ImagePlus> entry : imageDataHM.entrySet()) {
                    int channelKey = entry.getKey();
                    // Takes the first element of ImageJ's getPixel array for this channel.
                    int signal = entry.getValue().getPixel(i, j)[0];//return value from RGB
                    pixelChannelSignal.put(channelKey, signal);
                }
                // zeroChannelID must be a key of the image map. Only pixels at or below the
                // threshold in that channel are kept, with the values of all their channels.
                if (pixelChannelSignal.get(zeroChannelID) <= threshold) {
                    pixelHM.put(pixelKey, new Pixel(i, j, pixelChannelSignal));
                }
            }
        }
    }

    /**
     * Returns the same map it was given, with features added to its groups; a second call finds
     * pixelHM empty and adds nothing.
     */
    public HashMap<Integer, FeatureGroup> combinePixelToROI_medianSignal(HashMap<Integer, FeatureGroup> ROI_HM) {
        while (!pixelHM.isEmpty()) {
            // Any remaining pixel seeds the next region; removing it first keeps it from being
            // found again as its own neighbour.
            Pixel orgPixel = pixelHM.entrySet().iterator().next().getValue();
            long orgPixelKey = orgPixel.getPixelX() * 1000000L + orgPixel.getPixelY();
            // pixelHM is keyed by int, so lookups use the int form of the key
            pixelHM.remove((int) orgPixelKey);
            ArrayList<Pixel> ROI = new ArrayList<>();
            ROI.add(orgPixel);
            // The region's size is its number of pixels, seed included. An isolated pixel has
            // size 1.
            int ROI_size = 1;
            // ROI grows while it is walked, so this loop is a breadth-first fill. Each pixel it
            // finds leaves pixelHM at once, so no pixel joins two regions.
            for (int i = 0; i < ROI.size(); i++) {
                Pixel refPixel = ROI.get(i);
                ArrayList<Long> checkPixels = new ArrayList<>();
                // These are the four edge neighbours (row +1, row -1, column +1, column -1);
                // diagonal pixels do not connect.
                checkPixels.add(refPixel.getPixelX() * 1000000L + refPixel.getPixelY() + 1);
                checkPixels.add(refPixel.getPixelX() * 1000000L + refPixel.getPixelY() - 1);
                checkPixels.add((refPixel.getPixelX() + 1) * 1000000L + refPixel.getPixelY());
                checkPixels.add((refPixel.getPixelX() - 1) * 1000000L + refPixel.getPixelY());
                for (int j = 0; j < checkPixels.size(); j++) {
                    int adjKey = checkPixels.get(j).intValue();
                    if (pixelHM.get(adjKey) != null) {
                        Pixel findAdjPixel = pixelHM.get(adjKey);
                        ROI.add(findAdjPixel);
                        pixelHM.remove(adjKey);
                        ROI_size++;
                    }
                }
            }
            // The region goes to the first group, in map order, whose size range holds ROI_size;
            // if no group fits, the region is discarded.
            for (Map.Entry<Integer, FeatureGroup> entry : ROI_HM.entrySet()) {
                if (entry.getValue().fitInGroup(ROI_size)) {
                    Feature feature_temp = PixelGroupToFeature(ROI);
                    entry.getValue().addFeatureToGroup(feature_temp);
                    break;
                }
            }
        }

        return ROI_HM;
    }

    private Feature PixelGroupToFeature(ArrayList<Pixel> pixelGroup) {
        float xCord_sum = 0;
        float yCord_sum = 0;
        int fArea = pixelGroup.size();
        HashMap<Integer, ArrayList<Float>> channelBuffer = new HashMap<>();
        for (Pixel pixel : pixelGroup) {
            float pixelChannelSignal;
            int channelID;
            xCord_sum += pixel.getPixelX();
            yCord_sum += pixel.getPixelY();
            for (Map.Entry<Integer, Integer> entry : pixel.getPixelSignal().entrySet()) {
                channelID = entry.getKey();
                pixelChannelSignal = entry.getValue();
                if (channelBuffer.get(channelID) == null) {
                    ArrayList<Float> bufferSignalList = new ArrayList<>();
                    bufferSignalList.add(pixelChannelSignal);
                    channelBuffer.put(channelID, bufferSignalList);
                } else {
                    channelBuffer.get(channelID).add(pixelChannelSignal);
                }
            }
        }
        // The centroid in pixels is multiplied by pixelSize: pixels (2,3), (3,3) and (4,3) with
        // pixelSize 0.5 give (1.5, 1.5).
        float xCord = xCord_sum / fArea * pixelSize;
        float yCord = yCord_sum / fArea * pixelSize;
        ChannelSignal CS = new ChannelSignal();
        for (Map.Entry<Integer, ArrayList<Float>> entry : channelBuffer.entrySet()) {
            // Each channel's value is the median of its pixel signals, and median sorts the buffer
            // list in place.
            CS.addChannelSignal(entry.getKey(), MathFun.median(entry.getValue()));
        }
        return new Feature(xCord, yCord, fArea, CS);
    }
}
