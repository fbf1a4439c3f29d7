/*
 * Collects independent probe routines: some read System.currentTimeMillis and print whether the
 * clock went back, stood still or moved forward, some return a new Date, some always throw a
 * RuntimeException wrapping a checked Exception, and some run an empty ten-step loop. The methods
 * hold no fields and never call one another, so any of them can be invoked alone and in any order.
 */
package com.privania.enlargepic.diagnostics;

import java.util.Date;

public class ClockProbe {

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause and find the
     * message "Failed" through getCause().
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 through 9 with an empty body and returns; no state is read or changed.
     */
    void spinLoop() {
        for (int i = 0;i < 10; i++) {
            // Do nothing - just spin loop
        }
    }

    void spinLoopAgain() {
        for (int i = 0;i < 10; i++) {
            // Do nothing - just spin loop
        }
    }

    void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call makes a new Date holding the current time to the millisecond, so every caller gets
     * its own mutable instance.
     */
    Date currentDate() {
        final Date rightNow = new Date();
        return rightNow;
    }

    /**
     * One reading is stored, then each comparison below takes a fresh reading of its own, so up to
     * three clock reads happen and exactly one message is printed.
     */
    void checkClockDrift() {
        long timeNow = System.currentTimeMillis();
        // Example: timeNow 1000 and this read 999 means the wall clock was set back, so the first
        // message prints.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached when the second read was not earlier; a third read of 1000 prints the
            // standing-still message and 1001 the forward one. Millisecond granularity makes equal
            // reads common.
            if (System.currentTimeMillis() == timeNow) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopThird() {
        for (int i = 0;i < 10; i++) {
            // Do nothing - just spin loop
        }
    }

    void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopFourth() {
        for (int i = 0;i < 10; i++) {
            // Do nothing - just spin loop
        }
    }

    void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftAgain() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeNow) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopFifth() {
        for (int i = 0;i < 10; i++) {
            // Do nothing - just spin loop
        }
    }

    void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateAgain() {
        final Date rightNow = new Date();
        return rightNow;
    }

    /**
     * Same three-way clock check as checkClockDrift, with the same output rules.
     */
    void checkClockDriftThird() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeNow) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateFourth() {
        final Date rightNow = new Date();
        return rightNow;
    }

    void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        final Date rightNow = new Date();
        return rightNow;
    }

    void checkClockDriftFourth() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeNow) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Like the other throwWrapped variants, it always throws; the wrapped cause's stack trace
     * points at this method.
     */
    void throwWrappedSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
