/*
 * Holds one row of a sample table as eight JavaFX string properties, one per column listed below.
 * The constructor routes each argument through its setter, and each getter and setter reads or
 * writes the current value of the matching property. No property accessor methods are exposed, so
 * outside code can read and change values but cannot bind to or listen on them.
 */
package main.java.model;

import javafx.beans.property.SimpleStringProperty;

// Plate Sample Table read
// PlateName, PlateType, SampleBarcode, ImageName, SamplePosition, Pattern, Titer, Call
public class Plate_Sample_Table_Obj {
    /**
     * Each property is final and created up front, so a getter never meets a null property, though
     * its value is null if null was passed in.
     */
    private final SimpleStringProperty PlateName = new SimpleStringProperty();
    private final SimpleStringProperty PlateType = new SimpleStringProperty();
    private final SimpleStringProperty SampleBarcode = new SimpleStringProperty();
    private final SimpleStringProperty SampleImageName = new SimpleStringProperty();
    private final SimpleStringProperty SamplePosition = new SimpleStringProperty(); 
    private final SimpleStringProperty SamplePattern = new SimpleStringProperty();
    private final SimpleStringProperty SampleTiter = new SimpleStringProperty();
    private final SimpleStringProperty SampleCall = new SimpleStringProperty();

    /**
     * Arguments are stored as given, with no trimming or checks, so empty or null strings go
     * straight into the row.
     */
    public Plate_Sample_Table_Obj(String PlateName, String PlateType, String SampleBarcode, String SampleImageName,
            String SamplePosition, String SamplePattern, String SampleTiter, String SampleCall) {
        setPlateName(PlateName);
        setPlateType(PlateType);
        setSampleBarcode(SampleBarcode);
        setSampleImageName(SampleImageName);
        setSamplePosition(SamplePosition);
        setSamplePattern(SamplePattern);
        setSampleTiter(SampleTiter);
        setSampleCall(SampleCall);
    }

    public String getPlateName() {
        return PlateName.get();
    }
    public void setPlateName(String PlateName) {
        this.PlateName.set(PlateName);
    }
    public String getPlateType() {
        return PlateType.get();
    }
    public void setPlateType(String PlateType) {
        this.PlateType.set(PlateType);
    }
    public String getSampleBarcode() { return SampleBarcode.get(); }
    public void setSampleBarcode(String SampleBarcode) {
        this.SampleBarcode.set(SampleBarcode);
    }
    public String getSampleImageName() {
        return SampleImageName.get();
    }
    public void setSampleImageName(String SampleImageName) {
        this.SampleImageName.set(SampleImageName);
    }
    public String getSamplePosition() {return SamplePosition.get();}
    public void setSamplePosition(String SamplePosition) {
        this.SamplePosition.set(SamplePosition);
    }
    public String getSamplePattern() {
        return SamplePattern.get();
    }
    public void setSamplePattern(String SamplePattern) {
        this.SamplePattern.set(SamplePattern);
    }
    public String getSampleTiter() {
        return SampleTiter.get();
    }
    public void setSampleTiter(String SampleTiter) { this.SampleTiter.set(SampleTiter); }
    public String getSampleCall() {
        return SampleCall.get();
    }
    public void setSampleCall(String SampleCall) {
        this.SampleCall.set(SampleCall);
    }
    
}
