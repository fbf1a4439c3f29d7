/*
 * Offers clock and date probes plus greeting printers and empty loops: clock checks print one
 * message after comparing fresh System.currentTimeMillis reads with a stored one, Date methods
 * each return a new instance, and a wrapper always throws. No fields exist, so calls are
 * independent.
 */
package com.privania.enlargepic.diagnostics;

import java.util.Date;

public class TimeDateProbe {

    void checkClockDrift() {
        // now is the baseline reading; each branch test reads the clock again and compares that
        // read with now rather than with the previous test's read.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                // Printed only when the third read equals now, e.g. both 3000 within one
                // millisecond.
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate() {
        // Returns a new Date per call, capturing the current time at construction.
        final Date now = new Date();
        return now;
    }

    /**
     * Always throws: the checked Exception is caught and rethrown inside a RuntimeException, the
     * only way the method exits.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; ignores args and prints "Hello" with a line separator.
     */
    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftAgain() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateAgain() {
        final Date now = new Date();
        return now;
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftThird() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateThird() {
        final Date now = new Date();
        return now;
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFourth() {
        final Date now = new Date();
        return now;
    }

    Date currentDateFifth() {
        final Date now = new Date();
        return now;
    }

    void spinLoop() {
        // start counts from 0 to 9 with an empty body; the method has no result or side effect.
        for (int start = 0;start < 10; start++) {
            // Do nothing - just spin loop
        }
    }

    void spinLoopAgain() {
        for (int start = 0;start < 10; start++) {
            // Do nothing - just spin loop
        }
    }

    void spinLoopThird() {
        for (int start = 0;start < 10; start++) {
            // Do nothing - just spin loop
        }
    }

    void spinLoopFourth() {
        for (int start = 0;start < 10; start++) {
            // Do nothing - just spin loop
        }
    }

    void spinLoopFifth() {
        for (int start = 0;start < 10; start++) {
            // Do nothing - just spin loop
        }
    }

    /**
     * Does not use args; the call only writes "Hello" to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopSixth() {
        for (int start = 0;start < 10; start++) {
            // Do nothing - just spin loop
        }
    }

    void spinLoopSeventh() {
        for (int start = 0;start < 10; start++) {
            // Do nothing - just spin loop
        }
    }

}
