/*
 * Runs a stopwatch and a separate integer counter on one screen. The stopwatch time is banked time
 * in elapsedTime plus the live span since startTime. A Runnable on the Handler redraws that sum
 * and reposts itself until Stop, Reset or onDestroy removes it. Stopping adds the last measured
 * span to the bank, so the next Start resumes from it. Each counter button changes the counter and
 * then redraws it through updateCounterDisplay.
 */
package com.zalmetia.timercounter;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    private TextView timerTextView, counterTextView;
    private Button startButton, resetTimerButton, incrementButton, decrementButton, resetCounterButton;
    private Handler handler;
    private Runnable updateTimer;
    /**
     * timeInMilliseconds is the span since the latest Start as of the last redraw, while
     * elapsedTime holds the total from earlier runs.
     */
    private long startTime, timeInMilliseconds, elapsedTime;
    private int counter;
    private boolean running;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Connect UI elements
        timerTextView = findViewById(R.id.timerTextView);
        counterTextView = findViewById(R.id.counterTextView);
        startButton = findViewById(R.id.startButton);
        resetTimerButton = findViewById(R.id.resetButton);
        incrementButton = findViewById(R.id.incrementButton);
        decrementButton = findViewById(R.id.decrementButton);
        resetCounterButton = findViewById(R.id.resetCounterButton);

        // Initialize timer and counter
        handler = new Handler();
        updateTimer = new Runnable() {
            @Override
            public void run() {
                timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
                long updatedTime = elapsedTime + timeInMilliseconds;
                // For example, updatedTime 83456 gives 456 ms, 83 s mod 60 = 23 s and 1 minute,
                // shown as "01:23:456". Minutes are not wrapped, so they can exceed two digits.
                int milliseconds = (int) (updatedTime % 1000);
                
                int seconds = (int) (updatedTime / 1000) % 60;
                int minutes = (int) (updatedTime / 60000);
                timerTextView.setText(String.format(Locale.getDefault(), "%02d:%02d:%03d", minutes, seconds, milliseconds));
                // A zero delay requeues this Runnable at once, so it keeps redrawing until
                // removeCallbacks takes it off the Handler.
                handler.postDelayed(this, 0);
            }
        };
        startTime = 0L;
        timeInMilliseconds = 0L;
        elapsedTime = 0L;
        counter = 0;
        running = false;

        // Set click listeners
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!running) {
                    startTime = SystemClock.uptimeMillis();
                    handler.postDelayed(updateTimer, 0);
                    startButton.setText("Stop");
                } else {
                    // Banks the span measured at the most recent redraw rather than a fresh clock
                    // reading.
                    elapsedTime += timeInMilliseconds;
                    handler.removeCallbacks(updateTimer);
                    startButton.setText("Start");
                }
                // The flag flips after the branch, so the branch acts on the state from before the
                // click.
                running = !running;
            }
        });

        resetTimerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the callback first stops the loop from writing the old time back over
                // the zeroed display.
                handler.removeCallbacks(updateTimer);
                running = false;
                startTime = 0L;
                timeInMilliseconds = 0L;
                elapsedTime = 0L;
                startButton.setText("Start");
                timerTextView.setText("00:00:000");
            }
        });

        incrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter++;
                updateCounterDisplay();
            }
        });

        decrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter--;
                updateCounterDisplay();
            }
        });

        resetCounterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter = 0;
                updateCounterDisplay();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Takes the self-reposting Runnable off the Handler so it does not keep running after the
        // activity is destroyed.
        handler.removeCallbacks(updateTimer);
        super.onDestroy();
    }

    // Shows the current counter value
    private void updateCounterDisplay() {
        // The counter has no bounds, so decrementing past zero shows negative values.
        counterTextView.setText(String.format("Counter: %d", counter));
    }
}
