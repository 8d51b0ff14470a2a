/*
 * Immutable holder for a scan recipe: a chip layout ID plus plate, chip and focus recipe strings
 * and a focus file, all fixed at construction and read back through getters with no checks or
 * conversion.
 */
package main.java.model;

public class Scan_Recipe {

    private final int chipLayoutID;
    private final String plateRecipe;
    private final String chipRecipe;
    private final String focusRecipe;
    private final String focusFile;

    public Scan_Recipe(int chipLayout, String plateRecipe, String chipRecipe, String focusRecipe, String focusFile) {
        this.chipLayoutID = chipLayout;
        this.plateRecipe = plateRecipe;
        this.chipRecipe = chipRecipe;
        this.focusRecipe = focusRecipe;
        this.focusFile = focusFile;
    }

    public int getChipLayoutID() {
        return chipLayoutID;
    }

    public String getPlateRecipe() {
        return plateRecipe;
    }

    public String getChipRecipe() {
        return chipRecipe;
    }

    public String getFocusRecipe() {
        return focusRecipe;
    }

    public String getFocusFile() {
        return focusFile;
    }
}
