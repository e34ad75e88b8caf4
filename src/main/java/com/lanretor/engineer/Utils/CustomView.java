/*
 * A RelativeLayout whose background follows its enabled state: enabledColor when enabled, a fixed
 * light gray when disabled.
 */
package com.lanretor.engineer.Utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomView extends RelativeLayout {
    final int disabledColor = Color.parseColor("#E2E2E2");

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Stays at its default 0, a fully transparent color, unless package code assigns it.
     */
    int enabledColor;
    public boolean isLastTouch = false;

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setBackgroundColor(enabled ? enabledColor : disabledColor);
        invalidate();
    }


}
