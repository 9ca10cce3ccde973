/*
 * Turns an HBitmap into a touch button whose look changes while pressed: Bigger and Smaller shift
 * and resize the rectangle by fixed offsets, Darker and Lighter apply a LightingColorFilter.
 * procesaEventos must be fed each touch event; it keeps a pressed flag, undoes the change on
 * release or when the finger leaves, and calls the listener on press, slide-in and release inside
 * the button. A disabled button is drawn at alpha 100 and ignores events.
 */
package com.SeltaNor.GraphUtil;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.view.MotionEvent;

public class HButton extends HBitmap{
public enum hoverMode{Darker,Lighter,Bigger,Smaller};

private int ID;
private ColorFilter cf_aux;
private hoverMode mode;
private HButtonClickListener onclick;
private ColorFilter cf;
private boolean desactivado=false;
private boolean pulsado=false;
private int des_x,des_y;
private int des_ancho;
private int des_alto;
	public HButton(Resources res, int id_res,BitmapFactory.Options opt,hoverMode mode) {
		super(res, id_res, opt);
		//inicializamos el filtro de color sólo si estamos en esos dos modos, porque en los otros 2 no es necesario...
		if(mode.equals(hoverMode.Bigger))
		{
		// Bigger moves the corner 9 up and left and adds 14 to width and height: a 100 by 50
		// button at (200,300) becomes 114 by 64 at (191,291) while pressed; Smaller uses the
		// negated values.
		des_x=9;
		des_y=9;
		des_ancho=14;
		des_alto=14;
		}
		else if(mode.equals(hoverMode.Smaller))
		{
		des_x=-9;
		des_y=-9;
		des_ancho=-14;
		des_alto=-14;
		}
		else if(mode.equals(hoverMode.Darker))
		{
		cf = new LightingColorFilter(0xFF2C2C2C, 0xFF2C2C2C);
		}
		else if(mode.equals(hoverMode.Lighter))
		{
		cf = new LightingColorFilter(0xFF7f7f7f, 0xFF7f7f7f);
		}
		this.mode=mode;
		ID=0; //todos por defecto con el id 0, para que pueda identificarse con un id si es necesario

	}

	public void setID(int id)
	{
		ID=id;
	}
	public int getID()
	{
		return ID;
	}
	
	public void setOnHBClickListener(HButtonClickListener h)
	{
		onclick=h;
	}
	public void setDesactivado(boolean d)
	{
		// Ignored while pressed so alpha never changes mid-press; asking for the current state
		// again does nothing.
		if(!pulsado)
		{
		if(d && !desactivado)
		{
			desactivado=true;
			super.get().setAlpha(100);
		}
		else if(!d && desactivado)
		{
			desactivado=false;
			super.get().setAlpha( 255);
		}
		}
	}
	
	
	public boolean procesaEventos(MotionEvent m)
	{
		// Disabled buttons return false, so the caller treats the touch as outside.
		if(desactivado)return false;
		boolean ret=false;
		int X=(int)m.getX();
		int Y=(int)m.getY();
		//comprobamos si el raton se encuentra dentro del boton y si este ha sido pulsado...
		if(super.getDimensiones().contains(X, Y))
		{
			ret=true;
		
	        switch (m.getAction()) 
	        {
	        case MotionEvent.ACTION_DOWN: 
	        	pulsado=true;
	        if(mode.equals(hoverMode.Bigger) || mode.equals(hoverMode.Smaller))
	        	{
	        	// Position shifts before the size grows; release shrinks first and then shifts
	        	// back, restoring the original rectangle.
	        	super.get().setposX(super.get().getposX()-des_x);
	        	super.get().setposY(super.get().getposY()-des_y);
	        	super.get().setAlto(super.get().getAlto()+des_alto);
	        	super.get().setAncho(super.get().getAncho()+des_ancho);	
	        	}
	        else
	            cf_aux=super.get().p.getColorFilter();
	        
		 // In Bigger and Smaller modes cf is null, so this clears any filter; in the other modes
		 // the previous filter was saved in cf_aux so release can put it back.
		 super.get().p.setColorFilter(cf);
        // Until a listener is set, touches only press and release the button.
        if(onclick!=null)
        onclick.onHBClick(this, m);
	        	break;
	        case MotionEvent.ACTION_MOVE: 
	        	// A finger sliding in from outside presses the button here as ACTION_DOWN does,
	        	// but only once per press.
	        	if(!pulsado )
	        	{
	        	pulsado=true;
	        if(mode.equals(hoverMode.Bigger) || mode.equals(hoverMode.Smaller))
	        	{
	        	super.get().setposX(super.get().getposX()-des_x);
	        	super.get().setposY(super.get().getposY()-des_y);
	        	super.get().setAlto(super.get().getAlto()+des_alto);
	        	super.get().setAncho(super.get().getAncho()+des_ancho);	
	        	}
	        else
	            cf_aux=super.get().p.getColorFilter();
	        
		 super.get().p.setColorFilter(cf);
        if(onclick!=null)
        onclick.onHBClick(this, m);
        
	        	}
	        	break;
	        case MotionEvent.ACTION_UP: 
	        	// Release inside undoes the pressed look and calls the listener; a release with no
	        	// press recorded does nothing.
	        	if(pulsado)
	        	{
	        	if(mode.equals(hoverMode.Bigger) || mode.equals(hoverMode.Smaller))
	        	{
	        		 super.get().setAlto(super.get().getAlto()-des_alto);
		        	super.get().setAncho(super.get().getAncho()-des_ancho);	
	        	super.get().setposX(super.get().getposX()+des_x);
	        	super.get().setposY(super.get().getposY()+des_y);
	        	}
	        	else
	        	super.get().p.setColorFilter(cf_aux);
	        	
	        	pulsado=false;
	        	
	        if(onclick!=null)
	        onclick.onHBClick(this, m);
	        	}
	            break;
	            
	        }
	
		}
		else
		{
			ret=false;
			// Leaving while pressed undoes the look without calling the listener, so no release
			// reaches it.
			if(pulsado)
			{
				if(mode.equals(hoverMode.Bigger) || mode.equals(hoverMode.Smaller))
	        	{
					super.get().setAlto(super.get().getAlto()-des_alto);
		        	super.get().setAncho(super.get().getAncho()-des_ancho);	
		        	super.get().setposX(super.get().getposX()+des_x);
	        	super.get().setposY(super.get().getposY()+des_y);
	        	}
				else 
				super.get().p.setColorFilter(cf_aux);
				
			pulsado=false;
			
			}
		}
		return ret;
	}
}
