/*
 * Holds the views of one prediction row. PredictionAdapter creates it, fills these fields from
 * prediction_row by id, then binds PredictionItem data into them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.recycler.RowHolder;

public final class PredictionViewHolder extends RowHolder {
    public TextView titleText;
    public TextView countText;
    public TextView detailsText;
    public TextView matchText;
    public TextView dateText;
    public ImageView logo;
    public ImageView secondaryImage;
    public CardView card;

    public PredictionViewHolder(View itemView) {
        super(itemView);
    }
}
