/*
 * Makes a toggle button: it registers itself as its parent's listener, and each release inside the
 * button swaps between the normal and checked bitmaps and flips the checked state. The caller's
 * own listener is kept separately and is told of presses and of each toggle.
 */
package com.SeltaNor.GraphUtil;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;

public class HCheckButton extends HButton implements HButtonClickListener {

	 /**
	  * b_pulsado is the checked bitmap; b_aux keeps the bitmap to restore when unchecked.
	  */
	 private Bitmap b_pulsado,b_aux;
	 private HButtonClickListener onclick;

private int checked; //0 sin activar, 1 activado
	public HCheckButton(Resources res, int id_normal,int id_pulsado, BitmapFactory.Options opt,hoverMode mode) {
		super(res, id_normal, opt,mode);
		b_pulsado=BitmapFactory.decodeResource(res,id_pulsado,opt);

		// Goes to HButton's listener slot; this class's override of setOnHBClickListener only
		// stores the caller's listener.
		super.setOnHBClickListener(this);
		checked=0;
		b_aux=super.b;
	}

public boolean Checked()
	{
	if(checked==1)
		return true;
	else
		return false;
 }	

public boolean procesaEventos(MotionEvent m)
{
return super.procesaEventos(m);
}

public void setOnHBClickListener(HButtonClickListener h)
	{
		onclick=h;
	}

	public boolean onHBClick(HButton v, MotionEvent m) {
		// On ACTION_DOWN the outer listener is called at once; on ACTION_UP it is called after the
		// toggle, so it reads the new Checked value.
		if (m.getAction()==MotionEvent.ACTION_DOWN)
		{
			if(onclick!=null)
			onclick.onHBClick(v, m);
			

		}
		if(m.getAction()==MotionEvent.ACTION_UP)
		{
			switch(checked)
			{
			case 0:
				b_aux=super.b;
				setBitmap(b_pulsado);
				checked=1;
				if(onclick!=null)
				onclick.onHBClick(v, m);
				break;
			case 1:
				setBitmap(b_aux);
				checked=0;
				if(onclick!=null)
				onclick.onHBClick(v, m);
				break;
			}
		
			
		}
		return true;
	}

public void setChecked(boolean c)
{
	// Already checked keeps b_aux, so unchecking still restores the normal bitmap.
	if(c && checked==0)
	{
		checked=1;
		b_aux=super.b;
		setBitmap(b_pulsado);
	}
	else if(!c)
	{
		checked=0;
		setBitmap(b_aux);
	}
}
}
