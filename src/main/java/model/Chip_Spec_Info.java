/*
 * Immutable bundle of a chip pattern's geometry and limits: feature and s_mark size, pitch, count
 * and max/min, plus threshold, chip size and the feature grid dimensions. Nothing here computes or
 * validates anything; every getter returns its constructor argument unchanged.
 */
package main.java.model;

public class Chip_Spec_Info {

    private final String chip_pattern_name;
    private final double feature_size;
    private final double feature_pitch;
    /**
     * Stored independently of feature_num_in_row and feature_num_in_col; no check here ties the
     * count to their product, so callers must keep them consistent.
     */
    private final int feature_count;
    /**
     * No ordering between feature_max and feature_min is enforced.
     */
    private final double feature_max;
    private final double feature_min;
    private final double s_mark_size;
    private final double s_mark_pitch;
    /**
     * Like feature_count, this is not derived from any other field.
     */
    private final int s_mark_count;
    private final double s_mark_dis;
    private final double s_mark_max;
    private final double s_mark_min;
    private final double threshold;
    private final double chip_size;
    private final int feature_num_in_row;
    private final int feature_num_in_col;

    /**
     * All sixteen arguments are positional and many share the double type. Swapping two of them,
     * such as feature_max and feature_min, compiles without error and only shows up in the stored
     * values.
     */
    public Chip_Spec_Info(String chip_pattern_name, double feature_size, double feature_pitch, int feature_count, double feature_max, double feature_min, double s_mark_size, double s_mark_pitch, int s_mark_count, double s_mark_dis, double s_mark_max, double s_mark_min, double threshold, double chip_size, int feature_num_in_row, int feature_num_in_col) {
        this.chip_pattern_name = chip_pattern_name;
        this.feature_size = feature_size;
        this.feature_pitch = feature_pitch;
        this.feature_count = feature_count;
        this.feature_max = feature_max;
        this.feature_min = feature_min;
        this.s_mark_size = s_mark_size;
        this.s_mark_pitch = s_mark_pitch;
        this.s_mark_count = s_mark_count;
        this.s_mark_dis = s_mark_dis;
        this.s_mark_max = s_mark_max;
        this.s_mark_min = s_mark_min;
        this.threshold = threshold;
        this.chip_size = chip_size;
        this.feature_num_in_row = feature_num_in_row;
        this.feature_num_in_col = feature_num_in_col;
    }

    public String getChip_pattern_name() {
        return chip_pattern_name;
    }

    public double getFeature_size() {
        return feature_size;
    }

    public double getFeature_pitch() {
        return feature_pitch;
    }

    public int getFeature_count() {
        return feature_count;
    }

    public double getFeature_max() {
        return feature_max;
    }

    public double getFeature_min() {
        return feature_min;
    }

    public double getS_mark_size() {
        return s_mark_size;
    }

    public double getS_mark_pitch() {
        return s_mark_pitch;
    }

    public int getS_mark_count() {
        return s_mark_count;
    }

    public double getS_mark_dis() {
        return s_mark_dis;
    }

    public double getS_mark_max() {
        return s_mark_max;
    }

    public double getS_mark_min() {
        return s_mark_min;
    }

    public double getThreshold() {
        return threshold;
    }

    public double getChip_size() {
        return chip_size;
    }

    public int getFeature_num_in_row() {
        return feature_num_in_row;
    }

    public int getFeature_num_in_col() {
        return feature_num_in_col;
    }

}
