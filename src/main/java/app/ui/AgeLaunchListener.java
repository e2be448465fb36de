/*
 * A holder with one final reference to the screen it was built with; it has no behaviour of its
 * own.
 */
package app.ui;

import app.base.ActivityContext;

/**
 * Holds the onboarding screen (GenderActivity) from which ResponseAdapter opens the AgeActivity.
 */
public final class AgeLaunchListener {
    public final ActivityContext activity;

    public AgeLaunchListener(ActivityContext activity) {
        this.activity = activity;
    }
}
