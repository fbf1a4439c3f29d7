/*
 * Holds stand-alone helpers with no shared state: methods that always throw an unchecked exception
 * wrapping a checked one, static methods that print a fixed greeting, methods returning the
 * current Date, and empty ten-step loops. None calls another, so the order of use does not matter.
 */
package com.privania.enlargepic.diagnostics;

import java.util.Date;

public class FailureProbe {

    /**
     * The checked Exception never escapes: the catch converts it into a RuntimeException carrying
     * it as cause, so the caller sees an unchecked failure.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; args is ignored, and each call writes "Hello" and a
     * line separator to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        // Counts 0 to 9 using i = i + 1, which behaves the same as i++, and has no effect beyond
        // the iterations.
        for (int i = 0;i < 10; i = i + 1) {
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
     * Returns a newly built Date for the moment of the call; two calls give distinct objects.
     */
    Date currentDate() {
        final Date today = new Date();
        return today;
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopAgain() {
        for (int i = 0;i < 10; i = i + 1) {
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

    void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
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

    Date currentDateAgain() {
        final Date today = new Date();
        return today;
    }

    Date currentDateThird() {
        final Date today = new Date();
        return today;
    }

    void throwWrappedSeventh() {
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

    void spinLoopFifth() {
        for (int i = 0;i < 10; i = i + 1) {
            // Do nothing - just spin loop
        }
    }

    void spinLoopSixth() {
        for (int i = 0;i < 10; i = i + 1) {
            // Do nothing - just spin loop
        }
    }

    void spinLoopSeventh() {
        for (int i = 0;i < 10; i = i + 1) {
            // Do nothing - just spin loop
        }
    }

}
