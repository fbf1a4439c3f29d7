/*
 * Mixes static greeting printers with instance probes: clock checks that compare later
 * System.currentTimeMillis reads against a stored start and print one line, Date factories,
 * always-failing wrappers and empty loops. There are no fields, so the instance methods share
 * nothing and may run in any order.
 */
package com.privania.enlargepic.diagnostics;

import java.util.Date;

public class GreetingClockProbe {

    /**
     * start is the baseline; each condition reads the clock anew, so a slow thread can see start
     * 2000, then 2000 again, then 2003, and still print exactly one line, the forward message.
     */
    void checkClockDrift() {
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

    /**
     * The String[] parameter is never read; each call prints "Hello" on its own line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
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

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateAgain() {
        final Date now = new Date();
        return now;
    }

    Date currentDateThird() {
        final Date now = new Date();
        return now;
    }

    /**
     * Control always leaves through the rethrow in the catch; the RuntimeException's cause is the
     * Exception with message "Failed".
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        // x steps from 0 to 9 with nothing in the body, so the method returns after ten empty
        // iterations.
        for (int x = 0;x < 10; x++) {
            // Do nothing - just spin loop
        }
    }

    /**
     * Each invocation creates a separate Date, so mutating one returned value leaves earlier
     * results unchanged.
     */
    Date currentDate() {
        final Date now = new Date();
        return now;
    }

    void spinLoopAgain() {
        for (int x = 0;x < 10; x++) {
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

    public static void printGreetingFifth(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopThird() {
        for (int x = 0;x < 10; x++) {
            // Do nothing - just spin loop
        }
    }

    public static void printGreetingSixth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopFourth() {
        for (int x = 0;x < 10; x++) {
            // Do nothing - just spin loop
        }
    }

    /**
     * Same logic as checkClockDrift: a backward jump, an equal read or a later read selects which
     * single message is printed.
     */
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

}
