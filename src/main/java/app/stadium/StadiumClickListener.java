/*
 * Built per bound row with the adapter, position and holder; on a tap it reads that row's
 * StadiumItem and starts StadiumsDetailsActivity with its name, image and index.
 */
package app.stadium;

import android.content.Intent;
import android.view.View;

import app.model.StadiumItem;
import app.ui.PredictionAdapter;

import com.dravaza.livecricketlivetv.StadiumsDetailsActivity;

/**
 * Opens the details of the tapped stadium; "details" carries the row's position.
 */
public final class StadiumClickListener implements View.OnClickListener {
    public final PredictionAdapter adapter;
    public final int position;
    public final StadiumViewHolder holder;

    public StadiumClickListener(PredictionAdapter adapter, int position, StadiumViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Looked up on click, not at bind time, so whatever item sits at position when tapped is
        // what opens.
        StadiumItem item = (StadiumItem) adapter.items.get(position);
        // The intent's context comes from the row view, while the launch goes through the
        // adapter's activity.
        Intent intent = new Intent(holder.itemView.getContext(), StadiumsDetailsActivity.class);
        intent.putExtra("title", item.name);
        intent.putExtra("img", item.image);
        intent.putExtra("details", position);
        adapter.activity.startActivity(intent);
    }
}
