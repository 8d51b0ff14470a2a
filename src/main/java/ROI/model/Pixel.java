/*
 * Holds one pixel's column, row and per-channel signal map, all set once in the constructor;
 * FrameImages builds these from thresholded images and later groups them into regions.
 */
package main.java.ROI.model;

import java.util.HashMap;

public class Pixel {

    //////////////////////
    //  Pixel: contains signal data for each pixel
    //////////////////////

    private final int pixelX, pixelY;
    /**
     * Maps channel ID to the raw value read for that channel; the map given to the constructor is
     * stored and returned as is.
     */
    private final HashMap<Integer, Integer> pixelSignal;

    //*************************************************************************//
    //*                   Getter & Setter                                     *//
    //*************************************************************************//

    public Pixel(int pixelX, int pixelY, HashMap<Integer, Integer> pixelSignal) {
        this.pixelX = pixelX;
        this.pixelY = pixelY;
        this.pixelSignal = pixelSignal;
    }

    public int getPixelX() {
        return pixelX;
    }

    public int getPixelY() {
        return pixelY;
    }

    public HashMap<Integer, Integer> getPixelSignal() {
        return pixelSignal;
    }
    //*************************************************************************//
    //*************************************************************************//
}
