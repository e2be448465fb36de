/*
 * Each dialog button gets one instance; its tag decides whether the tap ends at the dialog or also
 * closes the app.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.dravaza.livecricketlivetv.StartActivity;

/**
 * Buttons of the exit dialog: 0 (No) closes the dialog, 1 (Yes) closes it and finishes the app.
 */
public final class StartDialogListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;
    public final int tag;

    public StartDialogListener(StartActivity activity, Dialog dialog, int tag) {
        this.activity = activity;
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (tag == 1) {
            // finishAffinity closes this activity and every activity below it in the same task
            // with the same affinity.
            activity.finishAffinity();
        }
    }
}
