// Stand-in for RangeSeekBar's vertical bar (jitpack only): minimum at the bottom.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalRangeSeekBar extends RangeSeekBar {
    public VerticalRangeSeekBar(Context context) { super(context); }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    boolean vertical() { return true; }
}
