/*
 * Supplies RowAdapter rows for three list screens from one class. In getItemCount,
 * onCreateViewHolder and onBindViewHolder alike, kind picks the branch: prediction rows, preview
 * rows or stadium rows. onCreateViewHolder inflates the row layout and fills the holder's view
 * fields. onBindViewHolder then copies text and images from items.get(position) into those views,
 * applies a zoom_in_bounce animation to the card and attaches a click listener that remembers the
 * position. The items list and activity are held by reference, shared with the caller.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.model.StadiumItem;
import app.recycler.RowAdapter;
import app.recycler.RowHolder;
import app.stadium.StadiumClickListener;
import app.stadium.StadiumViewHolder;

import com.dravaza.livecricketlivetv.LivePrediction;
import com.dravaza.livecricketlivetv.LivePredictionExtendedActivity;
import com.dravaza.livecricketlivetv.R;
import com.dravaza.livecricketlivetv.StadiumActivity;

import java.util.ArrayList;

/**
 * One adapter serves three row types. kind is fixed at construction, and each branch casts holder,
 * item and activity to that type's classes, so mixing types throws ClassCastException.
 */
public final class PredictionAdapter extends RowAdapter  {
    // Row type: 0 predictions, 1 previews, anything else stadiums
    public final int kind;

    public Object context;
    /**
     * A raw list. Element types are not checked until a bind casts them, so a wrong element fails
     * only when its row is shown.
     */
    public ArrayList items;
    /**
     * Cast in each branch to the screen class for kind. PredictionClickListener also reads it
     * through the adapter.
     */
    public app.base.ActivityContext activity;



    /**
     * Leaves kind at 2, the stadium branch, with items and activity null. Both must be set before
     * the adapter is counted or bound.
     */
    public PredictionAdapter() {

        kind = 2;
    }

    @Override
    public final int getItemCount() {
        // All three branches return items.size(), so the row count is the list size whatever kind
        // is: five items give five rows. A null items, as left by the no-arg constructor, throws
        // here.
        switch (kind) {
            case 0:
                return items.size();


            case 1:
                return items.size();
            default:
               return items.size();
        }
    }



    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        switch (kind) {
            case 0:
                PredictionViewHolder predHolder = (PredictionViewHolder) holder;
                ArrayList items = this.items;
                PredictionItem predItem = (PredictionItem) items.get(position);
                // The empty-string prefix turns each field into a String. Numbers are shown as
                // text instead of going to the setText(int) overload, and a null field displays as
                // null.
                predHolder.countText.setText("" + predItem.count);
                predHolder.titleText.setText("" + predItem.title);
                predHolder.detailsText.setText("" + predItem.details);
                predHolder.dateText.setText("" + predItem.date);
                predHolder.matchText.setText("" + predItem.match);
                String logoUrl = predItem.logo;
                // The screen cast also serves as the Context for image loading and animation, so
                // activity must be a LivePrediction for kind 0.
                Context context = (LivePrediction) this.activity;
                app.images.ImageLoader.load(context, logoUrl, predHolder.logo);
                String imageUrl = predItem.image;
                ImageView imageView = predHolder.secondaryImage;
                // Two separate loads: logo goes into the logo view, image into the secondary view.
                app.images.ImageLoader.load(context, imageUrl, imageView);
                final Animation animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in_bounce);
                View card = predHolder.card;
                // setAnimation attaches the animation to run when the card is next drawn, rather
                // than starting it at once. A fresh Animation is loaded on every bind.
                card.setAnimation(animation);
                // Position is captured at bind time. The 0 selects the prediction branch of
                // PredictionClickListener.
                PredictionClickListener predictionClickListener = new PredictionClickListener(this, position,0);

                card.setOnClickListener(predictionClickListener);



                break;
            case 1:
                PreviewViewHolder holder1 = (PreviewViewHolder) holder;
                PreviewItem previewItem = (PreviewItem) this.items.get(position);
                holder1.subtitleText.setText("Preview");
                holder1.titleText.setText("" + previewItem.title);
                holder1.previewText.setText("" + previewItem.preview);
                // Count and date get a leading space, unlike the title and preview text.
                holder1.countText.setText(" " + previewItem.count);
                holder1.dateText.setText(" " + previewItem.date);

                String previewLogo = previewItem.logo;
                // Both tests hold only for a non-empty string, so an empty logo skips the load.
                // logo must not be null, because methods are called on it.
                if (!previewLogo.equalsIgnoreCase("") && !previewLogo.isEmpty()) {
                    app.images.ImageLoader.load((LivePredictionExtendedActivity) this.activity, previewLogo, holder1.image);
                }


                Animation animationp = AnimationUtils.loadAnimation((LivePredictionExtendedActivity) this.activity, R.anim.zoom_in_bounce);
                holder1.card.setAnimation(animationp);
                // The 1 sends clicks to the non-zero branch of PredictionClickListener, which
                // reads PreviewItem fields from items.
                final PredictionClickListener clickListener1 = new PredictionClickListener(this, position, 1);

                holder1.card.setOnClickListener(clickListener1);

                break;
            default:





                StadiumViewHolder stadiumviewHolder = (StadiumViewHolder) holder;

                // image goes to setImageResource, so StadiumItem.image is a drawable resource id,
                // not a URL as in the other two branches.
                stadiumviewHolder.image.setImageResource(((StadiumItem) this.items.get(position)).image);
                stadiumviewHolder.nameText.setText(((StadiumItem) (this.items.get(position))).name);
                stadiumviewHolder.detailsText.setText(((StadiumItem) this.items.get(position)).details);
                stadiumviewHolder.locationText.setText(((StadiumItem) this.items.get(position)).location);
                Animation animationts = AnimationUtils.loadAnimation((StadiumActivity) this.activity, R.anim.zoom_in_bounce);
                stadiumviewHolder.card.setAnimation(animationts);

                // The stadium listener goes on the inner layout rather than the card, and it also
                // receives the holder.
                stadiumviewHolder.layout.setOnClickListener(new StadiumClickListener(this,position,stadiumviewHolder));




                break;
        }
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent) {
        switch (kind) {
            case 0:

                // Inflated from the screen with a null parent, whereas the stadium branch inflates
                // against parent with attachToRoot false.
                View view = LayoutInflater.from(((LivePrediction) this.activity)).inflate(R.layout.prediction_row, null);
                PredictionViewHolder predHolder = new PredictionViewHolder(view);
                // The holder's fields are filled here, after construction, and onBindViewHolder
                // relies on each of them. An id missing from the layout leaves its field null.
                predHolder.card = view.findViewById(R.id.predctionCard);
                predHolder.logo = view.findViewById(R.id.tips_logo);
                predHolder.secondaryImage = view.findViewById(R.id.tips_image);
                predHolder.titleText = view.findViewById(R.id.prediction_title_text);
                predHolder.countText = view.findViewById(R.id.prediction_count);
                predHolder.detailsText = view.findViewById(R.id.prediction_details_text);
                predHolder.matchText = view.findViewById(R.id.prediction_match_score_text);
                predHolder.dateText = view.findViewById(R.id.prediction_date);
                return predHolder;

            case 1:
                View view1 = LayoutInflater.from(((LivePredictionExtendedActivity) this.activity)).inflate(R.layout.preview_row_container, null);
                PreviewViewHolder holder1 = new PreviewViewHolder(view1);
                holder1.subtitleText = view1.findViewById(R.id.preview_date_text);
                holder1.previewText = view1.findViewById(R.id.preview_extended_text);
                holder1.dateText = view1.findViewById(R.id.preview_date);
                holder1.titleText = view1.findViewById(R.id.preview_title_text);
                holder1.image = view1.findViewById(R.id.pag_preview_image);
                holder1.card = view1.findViewById(R.id.previewCard);
                holder1.countText = view1.findViewById(R.id.preview_count);
                return holder1;
            default:
                // Uses the parent's context, so this branch inflates without casting activity.
                View viewst= LayoutInflater.from(parent.getContext()).inflate(R.layout.stadium_row,parent,false);
                StadiumViewHolder stadiumviewHolder=new StadiumViewHolder(viewst);
                stadiumviewHolder.image=viewst.findViewById(R.id.stadium_image);
                stadiumviewHolder.nameText=viewst.findViewById(R.id.stadium_name);
                stadiumviewHolder.detailsText=viewst.findViewById(R.id.stadium_details);
                stadiumviewHolder.locationText=viewst.findViewById(R.id.stadium_location);
                stadiumviewHolder.card=viewst.findViewById(R.id.sCard);
                stadiumviewHolder.layout=viewst.findViewById(R.id.lin_stadium);

                return stadiumviewHolder;
        }

    }


    /**
     * context is kept as given and activity is the screen. Binding and inflation cast
     * activity, so it must be the LivePrediction, LivePredictionExtendedActivity or
     * StadiumActivity that matches kind.
     */
    public PredictionAdapter(app.base.ActivityContext context, app.base.ActivityContext activity, ArrayList items, int kind) {
        // Stores references without copying. Later changes the caller makes to items are what the
        // adapter counts and binds.
        this.kind = kind;
        this.context = context;
        this.activity = activity;
        this.items = items;

    }
}
