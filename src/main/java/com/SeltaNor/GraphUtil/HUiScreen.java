/*
 * Contract for a loop-driven screen: take touches, advance by elapsed time, then draw.
 */
package com.SeltaNor.GraphUtil;

import android.graphics.Canvas;
import android.view.MotionEvent;

public interface HUiScreen {
public void updateTouchEvents(MotionEvent m);
public void update(float elapsed);
public void draw(Canvas canvas);
}
