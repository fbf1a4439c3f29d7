/*
 * Holds stateless methods that take no input and act only through the clock, standard output or
 * exceptions. Several read System.currentTimeMillis and print which way the clock moved. Several
 * return a new Date for the current moment, two always throw a RuntimeException, two static
 * methods print Hello, and the rest run an empty ten-step loop. No method calls another, so they
 * can be used in any order.
 */
package com.privania.enlargepic.decoy;

import java.util.Date;

public class ClockChecker {

    /**
     * Compares t1 with a second clock read. The equality branch reads the clock a third time, so
     * the branch taken depends on two reads after t1. For example, with t1 at 1000 and the second
     * read at 1000, a third read of 1000 prints "stood still" and one of 1001 prints "moving
     * forward". The first branch is reached only if the wall clock is set backward between reads.
     */
    void compareSystemTime() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as compareSystemTime, printing one of its three lines.
     */
    void checkClockOrder() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message Failed, so callers need no throws clause.
     */
    void throwFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date set to the moment of the call.
     */
    Date currentDate() {

        return new Date();
    }

    /**
     * Prints Hello on its own line and never reads args.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations with an empty body and has no observable effect; the other empty loops
     * in this class do the same.
     */
    void repeatBlank() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinAgain() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void waitTenSteps() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseBriefly() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEmpty() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void runIdleCycle() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void checkTimeOrder() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTicks() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateValue() {

        return new Date();
    }

    void raiseWrapped() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestamp() {

        return new Date();
    }

    void checkTimeTravel() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {

        return new Date();
    }
}
