// Stand-in for MPAndroidChart v3's Easing (PhilJay, com.github.mikephil.charting; not served by a registry we
// reach): the easing curves of chart animations, as TimeInterpolators.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /**
     * Only four curves exist in this stub; the library's EasingOption also offers cubic, quartic,
     * sine, exponential, circular, elastic, back and bounce curves.
     */
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad
    }

    public static TimeInterpolator getEasingFunctionFromOption(EasingOption option) {
        switch (option) {
            case EaseInQuad:
                return new TimeInterpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        return t * t;
                    }
                };
            case EaseOutQuad:
                return new TimeInterpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        return -t * (t - 2f);
                    }
                };
            case EaseInOutQuad:
                return new TimeInterpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        float u = t * 2f;
                        if (u < 1f) {
                            return 0.5f * u * u;
                        }
                        u -= 1f;
                        return -0.5f * (u * (u - 2f) - 1f);
                    }
                };
            default:
                return new TimeInterpolator() {
                    @Override
                    public float getInterpolation(float t) {
                        return t;
                    }
                };
        }
    }
}
