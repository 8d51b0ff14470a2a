/*
 * Immutable record of one chip placed on a pillar plate: its id, wafer, plate name, chip details
 * and centre coordinates; Pillar_Info builds one per pillar_info row.
 */
package main.java.model;

import main.java.constant.TSPAppConstant;

public class Chip_On_Pillar_Info {

    private final int chip_id;
    private final String wafer_id;
    private final TSPAppConstant.PLATE_NAME plate_name;
    /**
     * Pillar_Info creates a new Chip_Info for each instance, so chips with the same test type
     * still hold separate lists.
     */
    private final Chip_Info chip_info;
    /**
     * Pillar_Info passes the chip_centre_x and chip_centre_y column values straight in,
     * unconverted.
     */
    private final double chip_centre_x;
    private final double chip_centre_y;

    public Chip_On_Pillar_Info(int chip_id, String wafer_id, TSPAppConstant.PLATE_NAME plate_name, Chip_Info chip_info, double chip_centre_x, double chip_centre_y) {
        this.chip_id = chip_id;
        this.wafer_id = wafer_id;
        this.plate_name = plate_name;
        this.chip_info = chip_info;
        this.chip_centre_x = chip_centre_x;
        this.chip_centre_y = chip_centre_y;
    }

    public int getChip_id() {
        return chip_id;
    }

    public String getWafer_id() {
        return wafer_id;
    }

    public TSPAppConstant.PLATE_NAME getPlate_name() {
        return plate_name;
    }

    public Chip_Info getChip_info() {
        return chip_info;
    }

    public double getChip_centre_x() {
        return chip_centre_x;
    }

    public double getChip_centre_y() {
        return chip_centre_y;
    }

}
