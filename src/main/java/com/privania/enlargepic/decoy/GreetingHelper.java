/*
 * Collects stateless helpers that work only through the clock, standard output or exceptions, with
 * no shared fields and no calls between methods. The clock methods read System.currentTimeMillis
 * and print whether time went back, held or moved on. The failure methods each throw a
 * RuntimeException wrapping a checked Exception. The static hello methods print Hello, nowDate
 * returns the current Date, and the loop methods run ten empty iterations.
 */
package com.privania.enlargepic.decoy;

import java.util.Date;

public class GreetingHelper {

    /**
     * The catch turns the checked Exception into an unchecked RuntimeException with it as the
     * cause, so every call ends in that throw.
     */
    void wrapFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The second and third clock reads are taken separately. With t1 at 500, a second read of 500
     * falls through the first test, and "stood still" prints only if the third read is still 500.
     */
    void compareTimeNow() {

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
     * Ten iterations with an empty body, leaving no trace.
     */
    void loopTenTimes() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a new Date for the moment of the call each time.
     */
    Date nowDate() {

        return new Date();
    }

    void burnCycles() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same as wrapFailure: always throws a RuntimeException caused by an Exception with the
     * message Failed.
     */
    void failWithCause() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void observeTimeOrder() {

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
     * Same three-way comparison as compareTimeNow.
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

    void spinCounter() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void inspectTimeFlow() {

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
     * Prints Hello and ignores args; the numbered printHello methods below print the same single
     * word.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void rethrowError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like loopTenTimes, this runs ten empty iterations with no effect.
     */
    void idleTenTimes() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void propagateFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAsRuntime() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void spinTenTimes() {

        for (int i = 0; i < 10; i++) {

        }
    }
}
