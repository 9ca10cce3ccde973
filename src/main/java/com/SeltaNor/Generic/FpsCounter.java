/*
 * Counts update calls and draws the latest count as white text at (100,200); each update adds a
 * frame and its elapsed time, and once the summed time passes one second the count is published
 * and restarted.
 */
package com.SeltaNor.Generic;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.SeltaNor.GraphUtil.HUiScreen;

public class FpsCounter implements HUiScreen{
private ElapsedCounter fpscounter = new ElapsedCounter();
private float c;
private int fps;
private int fpsfinal;
private Paint p = new Paint();

	public FpsCounter()
	{

	p.setColor(Color.WHITE);
	p.setTextSize(40);
	}
	@Override
	public void updateTouchEvents(MotionEvent e)
	{
		return;
	}
	@Override
	public void update(float elapsed)
	{
		c+=elapsed;
		fps++;
		fpscounter.resume(c);
		// resume stores c only on its first call after reset, so this measures time since the
		// first frame of the window; with 0.016 frames the difference first exceeds 1 on the 64th
		// frame, giving fpsfinal 64.
		if(fpscounter.getElapsed(c)>1)
		{
	    	fpscounter.reset();
	    	fpsfinal=fps;
	        fps=0;
	        c=0;
		}
	}
	@Override
	public void draw(Canvas canvas)
	{
		canvas.drawText("Fps: " + fpsfinal, 100, 200, p);
	}
}
