/*
 * Drives Backoff through handleError calls and checks when available turns false and how far ahead
 * the static nextAllowedTime moves, then that reset clears the count.
 */
package com.qweather.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackoffTest {

    private final Backoff backoff = new Backoff();

    @After
    public void tearDown() {
        // nextAllowedTime is static: leave it open for the other tests.
        backoff.reset();
    }

    /**
     * The deadline is read a moment after it was set, so it may fall up to one second short: for 2
     * s, anything in (1000, 2000] ms passes.
     */
    private void assertWaitSeconds(long seconds) {
        long wait = Backoff.nextAllowedTime - System.currentTimeMillis();
        assertTrue("waits " + wait + " ms", wait > seconds * 1000 - 1000 && wait <= seconds * 1000);
    }

    @Test
    public void sixtySixFailuresAreFreeThenTheWaitsGrow() {
        for (int i = 0; i < 66; i++) {
            backoff.handleError();
        }
        assertTrue(backoff.available());

        backoff.handleError();
        assertFalse(backoff.available());
        assertWaitSeconds(2);

        backoff.handleError();
        assertWaitSeconds(4);

        // Jumping errorCount to 78 shows the wait is capped: this failure and the next one both
        // give 7200 s.
        backoff.errorCount = 78;
        backoff.handleError();
        assertWaitSeconds(7200);
        backoff.handleError();
        assertWaitSeconds(7200);

        backoff.reset();
        assertEquals(0, backoff.errorCount);
        assertTrue(backoff.available());
    }
}
