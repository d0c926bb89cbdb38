/*
 * Holds one friend's day as six nested parts, each a small holder of boxed numbers or text. Every
 * field is private and has only a getter, so nothing in these classes changes a value once it is
 * set. The boxed types let an absent reading stay null instead of reading as 0. Callers must
 * therefore check each part and then each number before unboxing or doing arithmetic.
 */
package com.brirolor.mtwearpro.function.healthcare.bean;

/**
 * A friend's data for one day: last position, steps, heart rate, sleep, blood pressure and
 * blood oxygen. Any part may be missing (null).
 */
public class FriendDailyDataBean {
    private GuardLocus guardLocus;
    private HealthStep healthStep;
    private HealthHeartrate healthHeartrate;
    private HealthSomnus healthSomnus;
    private HealthPressure healthPressure;
    private HealthOxigraph healthOxigraph;

    public GuardLocus getGuardLocus() {
        return guardLocus;
    }

    public HealthStep getHealthStep() {
        return healthStep;
    }

    public HealthHeartrate getHealthHeartrate() {
        return healthHeartrate;
    }

    public HealthSomnus getHealthSomnus() {
        return healthSomnus;
    }

    public HealthPressure getHealthPressure() {
        return healthPressure;
    }

    public HealthOxigraph getHealthOxigraph() {
        return healthOxigraph;
    }

    /** Last reported position; timeAgo in seconds. */
    public static class GuardLocus {
        /**
         * The coordinates are boxed, so a missing position is null rather than 0.0, which would be
         * a real point.
         */
        private Double lat, lon;
        private String position;
        private Long timeAgo;

        public Double getLat() {
            return lat;
        }

        public Double getLon() {
            return lon;
        }

        public String getPosition() {
            return position;
        }

        public Long getTimeAgo() {
            return timeAgo;
        }
    }

    /** Totals: calories in cal, distance in m. */
    public static class HealthStep {
        /**
         * Each total can be null on its own, even when the step part itself is present.
         */
        private Integer stepTotal, calorieTotal, distanceTotal;

        public Integer getStepTotal() {
            return stepTotal;
        }

        public Integer getCalorieTotal() {
            return calorieTotal;
        }

        public Integer getDistanceTotal() {
            return distanceTotal;
        }
    }

    public static class HealthHeartrate {
        /**
         * Beats per minute, null when there was no reading.
         */
        private Integer bpm;

        public Integer getBpm() {
            return bpm;
        }
    }

    /** Sleep total in seconds. */
    public static class HealthSomnus {
        private Integer subtotal;

        public Integer getSubtotal() {
            return subtotal;
        }
    }

    public static class HealthPressure {
        /**
         * The two values are separate and each may be null, so a caller showing both must check
         * each one.
         */
        private Integer systolic, diastolic;

        public Integer getSystolic() {
            return systolic;
        }

        public Integer getDiastolic() {
            return diastolic;
        }
    }

    public static class HealthOxigraph {
        /**
         * The blood-oxygen reading, which is null when none was taken.
         */
        private Integer spo;

        public Integer getSpo() {
            return spo;
        }
    }
}
