/*
 * An Android screen whose only lifecycle work is inflating one layout in onCreate; nothing in the
 * class calls the other methods, and they share no fields. They fall into a few groups. Some read
 * the clock and print which way time seems to move. Some always throw an unchecked exception
 * wrapping a checked one. Others return a fresh Date, static printers write a greeting and ignore
 * their argument, and one loop counts to ten with an empty body.
 */
package com.privania.enlargepic.demo;

import android.app.Activity;
import android.os.Bundle;

import com.privania.enlargepic.R;

import java.util.Date;

public class SampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate to run and throws SuperNotCalledException
        // if it is skipped, so this call stays first.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window's content; views inside it can be
        // looked up only after this call.
        setContentView(R.layout.color_com_privania_enlargepic_qgfvvab26_activity_yxulgc2);
    }

    /**
     * Never returns normally: the checked exception with message "Failed" becomes the cause of a
     * RuntimeException, so callers need no throws clause yet can still reach the original through
     * getCause().
     */
    void throwWrappedError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Reads the clock up to three times. If now is 1000 and the second read is also 1000, the
     * first test fails; the equality test then reads again, and if that third read is 1001 the
     * forward-moving message is printed even though the second read had matched.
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

    /**
     * The args array is never read, so null or empty input makes no difference.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    /**
     * Writes Hello plus a line separator to standard output; args is unused.
     */
    public static void printHi(String[] args) { System.out.println("Hello"); }

    /**
     * Uses the same three-read comparison as checkTimeDirection, with the same outcome rules.
     */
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

    void raiseWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void failWithWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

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

    public static void greet(String[] args) { System.out.println("Hello"); }

    void signalWrappedError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void abortWithWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Each call returns a new Date set to the current time in milliseconds, so two calls may
     * differ by a millisecond or more.
     */
    Date getCurrentDate() { return new Date(); }

    Date getNowDate() { return new Date(); }

    void rethrowWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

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

    void testTimeProgress() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    Date getTodayDate() { return new Date(); }

    Date getDateNow() { return new Date(); }

    /**
     * Runs ten empty iterations, index 0 through 9, with no effect beyond the time spent.
     */
    void idleTen() {
        for (int index = 0, limit = 10; index < limit; index++)
            ;
    }
}
