/*
 * Binds an array of TeamPoints into a RecyclerView, inflating one points_row per entry and copying
 * its rank, team, rating and points strings into the row's four text views.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.recycler.RowAdapter;
import app.recycler.RowHolder;

import com.dravaza.livecricketlivetv.R;

import model.TeamPoints;

/**
 * The team rankings table: one row a team, in the order of {@code items}.
 */
public final class PointsAdapter extends RowAdapter {
    /**
     * Must be set before the list is first laid out; getItemCount reads its length, so a null
     * array throws.
     */
    public TeamPoints[] items;

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView, while the parent
        // still supplies its layout params.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.points_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        View row = holder.itemView;
        TeamPoints teamPoints = items[position];
        ((TextView) row.findViewById(R.id.points_rank)).setText(teamPoints.rank);
        ((TextView) row.findViewById(R.id.points_team)).setText(teamPoints.team);
        ((TextView) row.findViewById(R.id.points_rating)).setText(teamPoints.rating);
        ((TextView) row.findViewById(R.id.points_points)).setText(teamPoints.points);
    }
}
