/*
 * Lets subclasses implement a one-argument onCreateViewHolder; the final two-argument override
 * drops viewType and forwards, so every row of such a list is built the same way.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows do not depend on a view type.
 */
public abstract class RowAdapter extends RecyclerView.Adapter<RowHolder> {
    public abstract RowHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }
}
