/*
 * Supplies ViewPager pages as centre-cropped ImageViews, counting pages by itemList but reading
 * each image by the same position from drawables. Each created page is kept in viewCache under its
 * position until destroyItem removes it. Observers register with this class's own
 * DataSetObservable instead of the PagerAdapter's, so change notifications reach them only through
 * observable.
 */
package adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * The slides of MainActivity's slider: one ImageView a drawable. MainActivity sets the fields and
 * sends the change notifications itself.
 */
public final class SliderAdapter extends PagerAdapter {
    public Context context;
    /**
     * Its size is the page count, so drawables must hold at least as many entries or
     * instantiateItem fails at the missing index.
     */
    public ArrayList itemList;
    public ArrayList<Drawable> drawables;
    public SparseArray<View> viewCache;
    public boolean canInfinite;
    public boolean infinite;
    public boolean changeLock;
    public DataSetObserver pagerObserver;
    public final DataSetObservable observable = new DataSetObservable();

    @Override
    public int getCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the ImageViews themselves, so the key returned by instantiateItem is compared
        // by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(drawables.get(position));
        container.addView(imageView);
        viewCache.put(position, imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        viewCache.remove(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
