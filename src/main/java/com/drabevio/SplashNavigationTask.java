/*
 * Leaves the splash screen by starting MainActivity and finishing the splash activity, so Back
 * from the main screen does not return to it.
 */
package com.drabevio;

import android.content.Intent;

class SplashNavigationTask implements Runnable {
    final SplashActivity activity;

    SplashNavigationTask(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
