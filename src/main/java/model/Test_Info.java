/*
 * Immutable description of one test: its name, numeric ID, feature group, channel ID and the cal,
 * pos and neg counts, all fixed by the constructor and exposed only through getters. Nothing is
 * validated, so negative counts or a null name or group are stored as given.
 */
package main.java.model;

import main.java.constant.TSPAppConstant;

public class Test_Info {
    private final String testName;
    private final int testID;
    private final TSPAppConstant.FEATURE_GROUP groupName;
    private final int channelID;
    private final int calCount;
    private final int posCount;
    private final int negCount;

    
    public Test_Info(String testName, int testID, TSPAppConstant.FEATURE_GROUP groupName, int channelID, int calCount, int posCount, int negCount) {
        this.testName = testName;
        this.testID = testID;
        this.groupName = groupName;
        this.channelID = channelID;
        this.calCount = calCount;
        this.posCount = posCount;
        this.negCount = negCount;
    }
    public String getTestName() {
        return testName;
    }

    public int getTestID() {
        return testID;
    }

    public TSPAppConstant.FEATURE_GROUP getGroupName() {
        return groupName;
    }
    
    public int getChannelID() {
        return channelID;
    }
    
    public int getCalCount(){
        return calCount;
    }
    
    public int getPosCount(){
        return posCount;
    }
    
    public int getNegCount(){
        return negCount;
    }
}
