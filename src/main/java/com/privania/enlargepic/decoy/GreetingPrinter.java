/*
 * Groups stateless methods that act only through the clock, standard output or exceptions, sharing
 * no fields and calling no other method. Some compare successive System.currentTimeMillis reads
 * and print the result, and some return a new Date for the current moment. Some static methods
 * print Hello, two methods always throw a wrapped RuntimeException, and the rest spin through an
 * empty loop.
 */
package com.privania.enlargepic.decoy;

import java.util.Date;

public class GreetingPrinter {
    /**
     * t1 is compared with a second clock read, and the equality test uses a third read. Reads
     * within the same millisecond give equal values, so "stood still" is common on a fast clock.
     */
    void inspectTimeGap() {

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
     * Every loop method here runs exactly ten empty iterations whatever number its name mentions,
     * pauseEight and repeatTwelve included.
     */
    void emptyLoopTwo() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void compareTimeDiff() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTrend() {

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
     * Returns a new Date holding the current moment; getDateValue does the same.
     */
    Date makeDate() {

        return new Date();
    }

    void pauseEight() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEleven() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void inspectTimeOrder() {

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
     * Prints Hello and never reads args, like the other static greeting methods in this class.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message Failed;
     * throwWrapped behaves identically.
     */
    void failFast() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleOne() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {

        return new Date();
    }

    void idleLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinSix() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFour() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void repeatTwelve() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void throwWrapped() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
