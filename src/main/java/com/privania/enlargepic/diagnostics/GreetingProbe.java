/*
 * Provides independent probes with no fields: always-throwing wrappers that turn a checked
 * Exception into a RuntimeException, Date factories, static methods printing "Hello", clock checks
 * comparing successive System.currentTimeMillis reads, and empty ten-step loops. No method calls
 * another and none keeps state between calls, so each can be exercised alone.
 */
package com.privania.enlargepic.diagnostics;

import java.util.Date;

public class GreetingProbe {

    /**
     * The try block throws unconditionally, so the catch always runs and the method always ends by
     * throwing a RuntimeException with the original Exception as cause.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Returns a new Date stamped with the time of the call; callers own the object and can change
     * it without affecting later calls.
     */
    Date currentDate() {
        final Date dateToday = new Date();
        return dateToday;
    }

    /**
     * Static; the args array is neither read nor checked, so null is accepted, and "Hello" is
     * printed each time.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * start holds one reading; the condition after it and the nested one each read the clock
     * again.
     */
    void checkClockDrift() {
        long start = System.currentTimeMillis();
        // True only if the system clock was moved back between reads, for instance start 7000 and
        // a read of 6995.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // With start 7000, a read of 7000 reports time standing still and 7002 reports forward
            // movement.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        // Loops ten times, x from 0 to 9, with an empty body and no result.
        for (int x = 0;x < 10; x++) {
            // Do nothing - just spin loop
        }
    }

    void checkClockDriftAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopAgain() {
        for (int x = 0;x < 10; x++) {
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

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopThird() {
        for (int x = 0;x < 10; x++) {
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
        final Date dateToday = new Date();
        return dateToday;
    }

    void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftFourth() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

}
