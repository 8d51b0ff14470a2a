/*
 * Tests that FrameImages thresholds channel 0 of a synthetic frame, joins its dark pixels into
 * spots, and files each spot into a size group with its position and per-channel median signals.
 * Two grayscale PNGs are written to a temporary folder and handed over as channel paths.
 */
package main.java.ROI.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FrameImagesTest {

    /**
     * Channel 0 is 255 but for four spots at 10 (the plus's centre at 50, the threshold): a 5-pixel
     * plus, an 11-pixel bar, a 20-pixel block with a pixel touching it only diagonally, and that
     * lone pixel. Channel 1 carries each pixel's signal.
     */
    @Test
    void spotsBecomeFeaturesOfTheFirstGroupTheirSizeFits(@TempDir Path dir) throws Exception {
        // Both images are 40 by 30; band 0 of the raster holds the gray level.
        BufferedImage zero = new BufferedImage(40, 30, BufferedImage.TYPE_BYTE_GRAY);
        BufferedImage signal = new BufferedImage(40, 30, BufferedImage.TYPE_BYTE_GRAY);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                // A background of 255 lies above the threshold, so only the drawn spots are
                // counted.
                zero.getRaster().setSample(x, y, 0, 255);
            }
        }
        int[][] plus = {{10, 10}, {9, 10}, {11, 10}, {10, 9}, {10, 11}};
        int[] plusSignal = {140, 100, 110, 120, 130};
        for (int i = 0; i < plus.length; i++) {
            // The centre at 50 equals the threshold and still joins the plus, whose area is 5, so
            // a pixel at the threshold counts as part of a spot.
            zero.getRaster().setSample(plus[i][0], plus[i][1], 0, i == 0 ? 50 : 10);
            // Channel 1 signals 140, 100, 110, 120 and 130 have the median 120.
            signal.getRaster().setSample(plus[i][0], plus[i][1], 0, plusSignal[i]);
        }
        // The bar runs x 20 to 30 on one row: 11 pixels.
        for (int x = 20; x < 31; x++) {
            zero.getRaster().setSample(x, 3, 0, 10);
            signal.getRaster().setSample(x, 3, 0, 60);
        }
        // A block 5 wide and 4 high: 20 pixels.
        for (int x = 20; x < 25; x++) {
            for (int y = 20; y < 24; y++) {
                zero.getRaster().setSample(x, y, 0, 10);
                signal.getRaster().setSample(x, y, 0, 200);
            }
        }
        // This pixel touches the block's corner only; the block's area staying 20 shows diagonal
        // neighbours are not joined, and its own area of 1 fits neither group.
        zero.getRaster().setSample(25, 24, 0, 10);
        File zeroFile = dir.resolve("c0.png").toFile();
        File signalFile = dir.resolve("c1.png").toFile();
        ImageIO.write(zero, "png", zeroFile);
        ImageIO.write(signal, "png", signalFile);

        HashMap<Integer, String> channels = new HashMap<>();
        channels.put(0, zeroFile.getPath());
        channels.put(1, signalFile.getPath());
        // With pixel size 0.5 the plus centre at pixel 10, 10 is reported at 5.0, 5.0.
        FrameImages frame = new FrameImages(channels, 0.5f);
        frame.convertImagesToPixel_fixedThreshold(0, 50);
        HashMap<Integer, FeatureGroup> groups = new HashMap<>();
        // Sizes 5 to 10 and 5 to 30 overlap, yet the 5-pixel plus appears only in group 1.
        groups.put(1, new FeatureGroup(1, 5, 10));
        groups.put(2, new FeatureGroup(2, 5, 30));
        frame.combinePixelToROI_medianSignal(groups);

        ArrayList<Feature> small = groups.get(1).getFeatureList();
        assertEquals(1, small.size());
        Feature spot = small.get(0);
        assertEquals(5, spot.getfArea());
        assertEquals(5.0f, spot.getOrg_x(), 1e-6);
        assertEquals(5.0f, spot.getOrg_y(), 1e-6);
        // Four of the five channel 0 values are 10, so their median is 10.
        assertEquals(10.0f, spot.getChannels().getChannels().get(0));
        assertEquals(120.0f, spot.getChannels().getChannels().get(1));

        ArrayList<Integer> largeAreas = new ArrayList<>();
        for (Feature feature : groups.get(2).getFeatureList()) {
            largeAreas.add(feature.getfArea());
        }
        // Sorted so the check does not depend on the order the features were found.
        largeAreas.sort(null);
        assertEquals(java.util.List.of(11, 20), largeAreas);
    }
}
