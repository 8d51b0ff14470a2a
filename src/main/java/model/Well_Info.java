/*
 * One well on a well plate: its row label as a string, its column number and the sample barcode it
 * holds; Well_Plate_Info keys these by row plus column, such as A3.
 */
package main.java.model;

public class Well_Info {
    private final String wellCoordX;
    private final int wellCoordY;
    private final String sampleBarcode;

    public Well_Info(String wellCoordX, int wellCoordY, String sampleBarcode) {
        this.wellCoordX = wellCoordX;
        this.wellCoordY = wellCoordY;
        this.sampleBarcode = sampleBarcode;
    }
    
    public String getWellCoordX() {
        return wellCoordX;
    }

    public int getWellCoordY() {
        return wellCoordY;
    }

    public String getSampleBarcode() {
        return sampleBarcode;
    }
  
}
