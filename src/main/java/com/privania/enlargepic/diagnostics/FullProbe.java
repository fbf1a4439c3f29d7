/*
 * Combines clock checks that compare successive System.currentTimeMillis readings and print one of
 * three messages, methods returning a fresh Date, methods that always throw a wrapped exception,
 * static greeting printers and empty loops. Nothing is stored in fields and no method depends on
 * another having run first.
 */
package com.privania.enlargepic.diagnostics;

import java.util.Date;

public class FullProbe {

    /**
     * begin holds the first reading; the two tests below each read the clock again, so the result
     * reflects how the clock moved between separate calls.
     */
    void checkClockDrift() {
        long begin = System.currentTimeMillis();
        // Only a clock set backwards between the two reads, such as begin 5000 and a read of 4990,
        // lands here.
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // If the fresh read still equals begin, for example 5000 and 5000 within the same
            // millisecond, time is reported as standing still; any later value goes to the forward
            // branch.
            if (System.currentTimeMillis() == begin) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate() {
        final Date rightNow = new Date();
        return rightNow;
    }

    /**
     * Wraps the checked Exception in a RuntimeException so it can leave a method that declares no
     * throws; the caller always receives this wrapper.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftAgain() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == begin) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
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
     * Static, so it can be called without a FullProbe instance; args is not read.
     */
    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body; nothing is returned or changed.
     */
    void spinLoop() {
        for (int i = 0;i < 10; i = i + 1) {
            // Do nothing - just spin loop
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateAgain() {
        final Date rightNow = new Date();
        return rightNow;
    }

    void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopAgain() {
        for (int i = 0;i < 10; i = i + 1) {
            // Do nothing - just spin loop
        }
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopThird() {
        for (int i = 0;i < 10; i = i + 1) {
            // Do nothing - just spin loop
        }
    }

    void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopFourth() {
        for (int i = 0;i < 10; i = i + 1) {
            // Do nothing - just spin loop
        }
    }

    /**
     * Gives a new Date each call, fixed at construction, so later clock changes do not alter it.
     */
    Date currentDateThird() {
        final Date rightNow = new Date();
        return rightNow;
    }

    void checkClockDriftThird() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == begin) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDriftFourth() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == begin) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

}
