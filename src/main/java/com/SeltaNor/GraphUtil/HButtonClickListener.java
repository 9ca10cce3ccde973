/*
 * Callback an HButton calls with itself and the touch event when pressed or released.
 */
package com.SeltaNor.GraphUtil;

import android.view.MotionEvent;

public interface HButtonClickListener{
	
	public boolean onHBClick(HButton v,MotionEvent m);

}
