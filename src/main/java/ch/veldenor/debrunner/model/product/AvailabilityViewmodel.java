/*
 * Queues material numbers and asks ProductBackend for their online availability, limiting how many
 * lookups are outstanding at once. addRequest puts a number on the pending list and starts a
 * Handler timer. Each tick moves as many numbers as there are free slots from pending to running,
 * starts one backend call per number, and reschedules itself after the retry interval. Each
 * callback removes its number from the running list, which frees a slot. A tick that finds nothing
 * pending stops the timer, and the next addRequest starts it again.
 */
package ch.veldenor.debrunner.model.product;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.product.ProductBackend;
import ch.veldenor.debrunner.commons.Utils;

import java.util.ArrayList;
import java.util.List;

    public class AvailabilityViewmodel {

        private Context context;

        private long lifeTime = 15 * 60;
        private int parallelRequests = 5;
        private int retryTimeInSeconds = 5;

        private List<Integer> pendingRequests;
        private List<Integer> runningRequests;

        private boolean isRunning = false;

        /**
         * Replaces the field defaults with the values Utils supplies.
         */
        public AvailabilityViewmodel(Context context) {
            this.context = context;
            this.lifeTime = Utils.getInstance().getAvailabilityLifetime();
            this.parallelRequests = Utils.getInstance().getAvailabilityParallelRequests();
            this.retryTimeInSeconds = Utils.getInstance().getAvailabilityRetryTimeInSeconds();
            this.pendingRequests = new ArrayList<>();
            this.runningRequests = new ArrayList<>();
        }

        /**
         * Ignores numbers of zero or below and any number that is already pending or running, so
         * each number is requested at most once at a time.
         */
        public void addRequest(final int matNr) {
            if ((matNr > 0) && (!this.pendingRequests.contains(matNr)) && (!this.runningRequests.contains(matNr))) {
                this.pendingRequests.add(matNr);
                this.startTimer();
            }

        }

        /**
         * The no-argument Handler binds to the Looper of the thread that creates this object, so
         * every tick runs on that thread.
         */
        private final Handler timerHandler = new Handler();
        private Runnable timerRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d("timer call:", String.valueOf(System.currentTimeMillis() / 1000));
                isRunning = true;
                if ((pendingRequests != null) && (pendingRequests.size() > 0)) {
                    if (runningRequests.size() <= parallelRequests) {
                        // Free slots are the limit minus the running count; with a limit of 5 and
                        // 3 running, 2 start, and if only 1 is pending the clamp below lowers that
                        // to 1.
                        int startRequests = parallelRequests - runningRequests.size();
                        if (startRequests > 0) {
                            if (startRequests > pendingRequests.size()) {
                                startRequests = pendingRequests.size();
                            }
                            // Started numbers are gathered and removed after the loop, so the
                            // indices read with get(i) stay valid while the loop runs.
                            List<Integer> removeFromList = new ArrayList<>();
                            for (int i = 0; i < startRequests; i++) {
                                final int matNrFinal = pendingRequests.get(i);
                                runningRequests.add(pendingRequests.get(i));
                                removeFromList.add(pendingRequests.get(i));
                                ProductBackend.getInstance(context).getOnlineProductAvailability(pendingRequests.get(i), new ISuccessCallback() {
                                    @Override
                                    public void onSuccess(boolean success) {
                                        // The position is looked up first because remove(int) on a
                                        // List<Integer> removes by position, not by value.
                                        int index = runningRequests.indexOf(matNrFinal);
                                        runningRequests.remove(index);
                                    }
                                });
                            }

                            if (removeFromList.size() > 0) {
                                pendingRequests.removeAll(removeFromList);
                            }
                        }
                    }
                    // Reads the retry time from Utils again on each tick and turns seconds into
                    // the milliseconds that postDelayed expects.
                    timerHandler.postDelayed(this, Utils.getInstance().getAvailabilityRetryTimeInSeconds() * 1000);
                } else { // no more pending requests
                    // Stops as soon as nothing is pending, even while requests that were already
                    // started are still running.
                    stopTimer();
                }
            }
        };

        private void startTimer() {
            // The guard keeps a second copy of the runnable from being posted while one is already
            // scheduled.
            if (!isRunning) {
                if ((this.pendingRequests != null) && (this.pendingRequests.size() > 0)) {
                    isRunning = true;
                    // A delay of 0 runs the tick on a later pass of the Looper, not inside
                    // addRequest.
                    timerHandler.postDelayed(timerRunnable, 0);
                }
            }

        }

        private void stopTimer() {
            if (isRunning) {
                // Removes any tick that is already queued; clearing the flag afterwards lets the
                // next addRequest restart the timer.
                timerHandler.removeCallbacks(timerRunnable);
            }
            isRunning = false;
        }
    }
