/*
 * Adds nothing to RecyclerView.ViewHolder; binding code reaches the row through itemView.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of every list in the app.
 */
public class RowHolder extends RecyclerView.ViewHolder {
    public RowHolder(View itemView) {
        super(itemView);
    }
}
