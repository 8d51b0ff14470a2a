/*
 * Provides static statistics helpers over lists of numbers: sums, extremes, mean, medians,
 * quartiles, value filters and standard deviation. median, median_top_10_percent and quartiles
 * sort the caller's list in place. mean and std build on sum_float, while quartiles builds on
 * median and the two filters.
 */
package main.java.ROI.model;

import java.util.ArrayList;
import java.util.Collections;

public class MathFun {

    //*************************************************************************//
    //*                   Getter & Setter ( NONE )                           *//
    //*************************************************************************//

    public static int sum (ArrayList<Integer> a){
        if (a.size() > 0)
        {
            int sum = 0;
            for (Integer i : a)
                sum += i;
            return sum;
        }
        return 0;
    }
    public static float sum_float(ArrayList<Float> a){
        if (a.size() > 0){
            float sum = 0;
            for (int i = 0; i <= a.size() - 1; i++){
                sum +=  a.get(i);
            }
            return sum;
        }
        return 0;
    }

    public static float max(ArrayList<Float> a){
        // Starts at -Float.MAX_VALUE, so an empty list returns that value; min below mirrors this
        // with Float.MAX_VALUE.
        float max_value = -Float.MAX_VALUE;
        for (int i=0; i<=a.size()-1; i++){
            if(max_value < a.get(i)){
                max_value = a.get(i);
            }
        }
        return max_value;
    }

    public static float min(ArrayList<Float> a){
        float min_value = Float.MAX_VALUE;
        for (int i=0; i<=a.size()-1; i++){
            if(min_value > a.get(i)){
                min_value = a.get(i);
            }
        }
        return min_value;
    }

    public static float mean(ArrayList<Float> a){
        float sum = sum_float(a);
        return sum / (a.size()*1f);
    }

    /**
     * Sorts the given list, then takes the middle value, or averages the two middle values for
     * even sizes: [4,1,3,2] becomes [1,2,3,4] and gives (2+3)/2 = 2.5.
     */
    public static float median(ArrayList<Float> a){
        Collections.sort(a);
        int middle = a.size()/2;

        if (a.size() % 2 == 1) {
            return a.get(middle);
        } else {
            return (a.get(middle-1) + a.get(middle)) / 2;
        }
    }

    /**
     * Sorts the list descending in place and takes the median of its top size/10 values, at index
     * size/20. Size 40 averages indices 1 and 2; a list of fewer than 20 values gives its largest.
     */
    public static float median_top_10_percent(ArrayList<Float> a){
        Collections.sort(a, Collections.reverseOrder());
        int middle_10_percent = a.size()/20;

        if (a.size() / 10 % 2 == 1 || middle_10_percent == 0) {
            return a.get(middle_10_percent);
        } else {
            return (a.get(middle_10_percent-1) + a.get(middle_10_percent)) / 2;
        }
    }

    /**
     * Both halves keep values equal to the median, so [1,2,3,4,5] splits into [1,2,3] and [3,4,5]
     * and returns {2, 4}. A list of one or two values throws the checked Exception.
     */
    public static float[] quartiles(ArrayList<Float> a) throws Exception {
        float[] quartiles = new float[2];
        float med = median(a);
        if (a.size() < 3) {
            throw new Exception("Not enough members in group to calculate Quartiles");
        }
        ArrayList<Float> lowerHalf = GetValuesLessThan(a, med, true);
        ArrayList<Float> upperHalf = GetValuesGreaterThan(a, med, true);
        quartiles[0] = median(lowerHalf);
        quartiles[1] = median(upperHalf);
        return quartiles;
    }

    /**
     * Returns a new list in the input's order and leaves the input unchanged; GetValuesLessThan
     * does the same for values below the limit.
     */
    public static ArrayList<Float> GetValuesGreaterThan(ArrayList<Float> values, float limit, boolean orEqualTo) {
        // Collect the values above the limit (or equal to it, if requested)
        ArrayList<Float> modValues = new ArrayList<>();
        for (float value : values) {
            if (value > limit || (value == limit && orEqualTo)) {
                modValues.add(value);
            }
        }
        return modValues;
    }

    public static ArrayList<Float> GetValuesLessThan(ArrayList<Float> values, float limit, boolean orEqualTo) {
        // Collect the values below the limit (or equal to it, if requested)
        ArrayList<Float> modValues = new ArrayList<>();
        for (float value : values) {
            if (value < limit || (value == limit && orEqualTo)) {
                modValues.add(value);
            }
        }
        return modValues;
    }

    /**
     * Sample standard deviation with an n-1 divisor: [2,4,6] has mean 4 and squared deviations
     * 4+0+4 = 8, and 8/2 = 4, so the result is 2.
     */
    public static float std(ArrayList<Float> a){
        float sum = 0;
        float avg = mean(a);
        for (int i = 0; i<=a.size()-1; i++){
            sum += Math.pow(a.get(i)-avg, 2);
        }
        return (float) Math.sqrt(sum/(a.size()-1));
    }
    //*************************************************************************//
    //*************************************************************************//
}
