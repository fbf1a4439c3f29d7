/*
 * Holds stateless methods whose only effects are clock reads, printed lines, new Date objects and
 * thrown exceptions. They share no fields and call no other method. Five return a new Date for the
 * current moment, and five compare successive System.currentTimeMillis reads and print one of
 * three lines. Five static methods print Hello, four always throw a wrapped RuntimeException, and
 * loopFive runs an empty loop.
 */
package com.privania.enlargepic.decoy;

import java.util.Date;

public class TimeReporter {
    /**
     * Returns a new Date for the moment of the call; fetchCurrentDate, produceDate, buildDate and
     * currentTime do the same.
     */
    Date makeDate() {

        return new Date();
    }

    /**
     * Takes t1, then checks a second read for going backward and a third read for equality,
     * printing one line. For example, t1 at 2000, a second read at 2001 and a third at 2001 print
     * "moving forward".
     */
    void checkTimeNow() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {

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
     * Prints Hello and leaves args unread, as do sayHi, sayWelcome, sayHey and printMessage.
     */
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    Date fetchCurrentDate() {

        return new Date();
    }

    Date produceDate() {

        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {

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
     * Every call throws a RuntimeException wrapping an Exception with the message Failed;
     * throwException, raiseError and wrapError work the same way.
     */
    void throwOne() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwException() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {

        return new Date();
    }

    void wrapError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeMove() {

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
     * Despite its name, this runs ten iterations, all with an empty body.
     */
    void loopFive() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a Date object, not a millisecond count.
     */
    Date currentTime() {

        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
}
