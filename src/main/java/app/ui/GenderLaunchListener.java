/*
 * Keeps one final reference to the screen passed to its constructor and does nothing else itself.
 */
package app.ui;

import app.base.ActivityContext;

/**
 * Holds the onboarding screen (CountryActivity) from which ResponseAdapter opens the GenderActivity.
 */
public final class GenderLaunchListener {
    public final ActivityContext activity;

    public GenderLaunchListener(ActivityContext activity) {
        this.activity = activity;
    }
}
