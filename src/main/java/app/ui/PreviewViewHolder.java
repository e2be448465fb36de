/*
 * Holds the views of one preview row. PredictionAdapter fills it from preview_row_container and
 * binds PreviewItem data into it, with a fixed subtitle.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.recycler.RowHolder;

public final class PreviewViewHolder extends RowHolder {
    public TextView subtitleText;
    public TextView previewText;
    public TextView dateText;
    public TextView titleText;
    public ImageView image;
    public CardView card;
    public TextView countText;

    public PreviewViewHolder(View itemView) {
        super(itemView);
    }
}
