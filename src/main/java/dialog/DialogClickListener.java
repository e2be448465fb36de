/*
 * Dismisses the dialog first, then calls WebActivity.superBackPressed on the stored activity; the
 * same action follows whichever button index arrives.
 */
package dialog;

import android.content.DialogInterface;

import com.dravaza.livecricketlivetv.WebActivity;

/**
 * OK of WebActivity's offline dialog: closes the dialog and leaves the screen.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final WebActivity activity;
    public final int kind;

    public DialogClickListener(WebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        WebActivity.superBackPressed(activity);
    }
}
