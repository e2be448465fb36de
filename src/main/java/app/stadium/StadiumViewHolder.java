/*
 * Only passes the row view up; the six view fields start null and stay so until PredictionAdapter
 * assigns them, so reading them before binding gives null.
 */
package app.stadium;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.recycler.RowHolder;

/**
 * Holder for stadium rows; PredictionAdapter fills the fields.
 */
public final class StadiumViewHolder extends RowHolder {
    public ImageView image;
    public TextView nameText;
    public TextView detailsText;
    public TextView locationText;
    public CardView card;
    public LinearLayout layout;

    public StadiumViewHolder(View itemView) {
        super(itemView);
    }
}
