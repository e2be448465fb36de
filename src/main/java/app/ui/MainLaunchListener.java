/*
 * Only stores the given screen in a final field; all use of it happens elsewhere.
 */
package app.ui;

import app.base.ActivityContext;

/**
 * Holds the onboarding screen (AgeActivity) from which ResponseAdapter opens the MainActivity.
 */
public final class MainLaunchListener {
    public final ActivityContext activity;

    public MainLaunchListener(ActivityContext activity) {
        this.activity = activity;
    }
}
