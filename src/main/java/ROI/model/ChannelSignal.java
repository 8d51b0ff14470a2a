package main.java.ROI.model;

import java.util.HashMap;

/**
 * Holds one signal value per channel ID for a single feature. Adding an ID that is already present
 * replaces its value, so each channel appears at most once.
 */
public class ChannelSignal {

    //////////////////////
    //  Features: channel signals to each feature
    //  summary of all channel signal stored in HashMap
    //  HashMap<ChannelID, ChannelSignal>
    //////////////////////

    private final HashMap<Integer, Float> channels=new HashMap<>();

    //*************************************************************************//
    //*                   Getter & Setter                                     *//
    //*************************************************************************//

    public HashMap<Integer, Float> getChannels() {
        // Returns the live map, not a copy. Its iteration order sets the column order in
        // Feature.returnFeatureInfo.
        return channels;
    }
    public void addChannelSignal(int channelID, float channelSignal) {
        channels.put(channelID,channelSignal);
    }
    //*************************************************************************//
    //*************************************************************************//
}
