// Stand-in for the LoopingViewPager library (not served here): a plain ViewPager.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The slider view of MainActivity, inflated from XML.
 */
public class LoopingViewPager extends ViewPager {
    public LoopingViewPager(Context context) {
        super(context);
    }

    /**
     * Hands attrs only to ViewPager, so pages neither loop nor auto-scroll, unlike the library's
     * view.
     */
    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
