/*
 * Stand-alone helper methods with no fields and no calls between them, so any can be invoked in
 * any order. The clock methods compare one saved reading against fresh ones and print a message.
 * The throwing method converts a checked exception into an unchecked one, each Date method builds
 * a new instance, and several loops run ten empty iterations.
 */
package com.privania.enlargepic.demo;

import java.util.Date;

public class SampleHelper {

    /**
     * Always ends by throwing a RuntimeException whose cause carries the message "Failed"; a
     * caller catching Exception sees the wrapper, not the checked original.
     */
    void raiseWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Static, so it can be called without an instance; the array argument is never read.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    /**
     * Only the first comparison uses the second clock read; the else-if reads the clock once more,
     * so the equality message needs both later reads to land in the same millisecond as now.
     */
    void checkTimeDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, holding the time at construction; a caller can mutate it
     * without affecting what later calls return.
     */
    Date getCurrentDate() { return new Date(); }

    Date getNowDate() { return new Date(); }

    void printClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() { return new Date(); }

    void verifyTimeSequence() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateNow() { return new Date(); }

    Date getFreshDate() { return new Date(); }

    void examineTimeOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty statement as the body; the loop variables are not visible after
     * it ends.
     */
    void countToTen() {
        for (int index = 0, limit = 10; index < limit; index++)
            ;
    }

    void idleTen() {
        for (int index = 0, limit = 10; index < limit; index++)
            ;
    }

    void loopTenTimes() {
        for (int index = 0, limit = 10; index < limit; index++)
            ;
    }

    void spinTenTimes() {
        for (int index = 0, limit = 10; index < limit; index++)
            ;
    }

    void iterateTen() {
        for (int index = 0, limit = 10; index < limit; index++)
            ;
    }

    void tickTen() {
        for (int index = 0, limit = 10; index < limit; index++)
            ;
    }
}
