/*
 * Runs the render thread: while the running flag is set and the surface is valid, each pass
 * measures seconds since the previous pass, passes them to the view's update, then locks a canvas,
 * renders and posts it.
 */
package com.SeltaNor.Generic;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.SeltaNor.GraphUtil.HView;

public class GameLoop extends Thread{

	private SurfaceHolder holder;
	private HView hview;
	/**
	 * volatile so a setRunning(false) from another thread is seen by the loop, which checks it
	 * before each pass.
	 */
	private volatile boolean running;
	
	public GameLoop(SurfaceHolder sh, HView cv)
	{
		holder = sh;
		hview = cv;
	}
	
	public  void setRunning(boolean run)
	{
		running = run;
	}
	
	public boolean getRunning()
	{
		return running;
	}
	
	public void run()
	{
		Canvas canvas = null;

		long start = System.nanoTime();
		float elapsed = 0;
			while(running)
			{
				if (holder.getSurface().isValid()){ //comprobamos si el lienzo es valido

					// Nanoseconds divided by 1e9 give seconds; the first pass counts from the
					// moment run started.
					elapsed = (System.nanoTime() - start) / 1000000000.0f; //comprobamos tiempo
					start = System.nanoTime(); //inicializamos tiempo

					canvas = holder.lockCanvas(); //block an area	  
					// update runs even when lockCanvas returns null; only rendering and posting
					// are skipped.
					hview.update(elapsed);
					if(canvas != null){
						hview.render(canvas);
						
				
						try
						{
							holder.unlockCanvasAndPost(canvas); //Unlocks the area
						}catch(Exception w){}
				
					}
			}
		}
	}
}
