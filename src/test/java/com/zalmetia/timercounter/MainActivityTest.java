/*
 * Robolectric tests drive MainActivity's timer and counter by clicking its views and reading their
 * text back. Each test gets a fresh activity from setUp. runFor moves the shadow system clock,
 * then drains main-looper tasks so a tick can repaint the timer. minutesAndSeconds compares only
 * the "mm:ss" head, so the millisecond digits never decide a check.
 */
package com.zalmetia.timercounter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    // The tick reposts itself at once, so the looper never idles while the timer runs:
    // move the clock, then run queued tasks until a tick has painted the display, if one runs.
    private void runFor(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        String before = text(R.id.timerTextView);
        // The cap of 20 tasks ends the loop when no tick changes the display, as while the timer
        // is stopped or after destroy, where the text stays equal to before.
        for (int i = 0; i < 20 && text(R.id.timerTextView).equals(before); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private String minutesAndSeconds() {
        // For "01:01:500", taking the first five characters gives "01:01".
        return text(R.id.timerTextView).substring(0, 5);
    }

    @Test
    public void launchShowsTheScreen() {
        assertEquals("00:00:000", text(R.id.timerTextView));
        assertEquals("Start", text(R.id.startButton));
        assertEquals("Counter: 0", text(R.id.counterTextView));
    }

    @Test
    public void stopKeepsTheTimeAndStartGoesOnFromIt() {
        click(R.id.startButton);
        assertEquals("Stop", text(R.id.startButton));
        // 61_500 ms is one minute and 1.5 seconds, so the display reads "01:01".
        runFor(61_500);
        assertEquals("01:01", minutesAndSeconds());

        click(R.id.startButton);
        assertEquals("Start", text(R.id.startButton));
        runFor(30_000);
        // While stopped, 30 seconds of clock time must leave the shown time unchanged.
        assertEquals("01:01", minutesAndSeconds());

        click(R.id.startButton);
        runFor(2_000);
        // Restarting resumes from 61.5 seconds, and 2 more seconds give 63.5, shown as "01:03".
        assertEquals("01:03", minutesAndSeconds());
    }

    @Test
    public void resetWhileRunningStopsAndZeroesTheTimer() {
        click(R.id.startButton);
        runFor(5_000);
        click(R.id.resetButton);
        assertEquals("00:00:000", text(R.id.timerTextView));
        assertEquals("Start", text(R.id.startButton));

        // After reset, moving the clock must not restart the timer or repaint it.
        runFor(3_000);
        assertEquals("00:00:000", text(R.id.timerTextView));

        click(R.id.startButton);
        runFor(2_000);
        assertEquals("00:02", minutesAndSeconds());
    }

    @Test
    public void closingTheScreenWhileRunningDropsTheTick() {
        // Keeping the controller lets the test drive the activity through pause, stop and destroy
        // after setup.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        click(R.id.startButton);
        runFor(1_000);
        screen.pause().stop().destroy();
        String shown = text(R.id.timerTextView);
        runFor(1_000);
        // Once the activity is destroyed, no tick may repaint the text, so it must match what was
        // shown before.
        assertEquals(shown, text(R.id.timerTextView));
    }

    @Test
    public void incrementAddsOne() {
        click(R.id.incrementButton);
        click(R.id.incrementButton);
        assertEquals("Counter: 2", text(R.id.counterTextView));
    }

    @Test
    public void decrementGoesBelowZero() {
        click(R.id.decrementButton);
        assertEquals("Counter: -1", text(R.id.counterTextView));
    }

    @Test
    public void resetCounterZeroesIt() {
        click(R.id.incrementButton);
        click(R.id.resetCounterButton);
        assertEquals("Counter: 0", text(R.id.counterTextView));
    }
}
