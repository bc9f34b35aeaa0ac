/*
 * Rounds a score down to half-star steps between 1 and 5 for a rating bar.
 */
package com.calneto.mobile.utils;

public class RatingBarNumUtil {
    public static float setStartsNum(float percent) {
        // Anything below 1.5, negatives included, still shows one star.
        if (percent < 1.5) {
            return 1F;
        } else if (percent >= 1.5 && percent < 2.0) {
            return 1.5F;
        } else if (percent >= 2.0 && percent < 2.5) {
            return 2.0F;
        } else if (percent >= 2.5 && percent < 3.0) {
            return 2.5F;
        } else if (percent >= 3.0 && percent < 3.5) {
            return 3.0F;
        } else if (percent >= 3.5 && percent < 4.0) {
            return 3.5F;
        } else if (percent >= 4.0 && percent < 4.4) {
            // The top steps use 4.4 and 4.8 as cut-offs instead of half steps: 4.3 gives 4.0, 4.5
            // gives 4.5 and 4.9 gives 5.0.
            return 4.0F;
        } else if (percent >= 4.4 && percent < 4.8) {
            return 4.5F;
        } else if (percent >= 4.8) {
            return 5.0F;
        } else {
            // Only NaN reaches this branch, since every comparison with NaN is false, so NaN gives
            // 0.
            return 0F;
        }
    }
}
