package com.SeltaNor.GraphUtil;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class HSimpleText {
	
	
	private Paint paint=null;
	private Rect r;
	private String s= new String();
	private int x,y;
	private int alturainicial;
	
	public HSimpleText(Typeface tf,int size)
	{
		
	paint=new Paint();
		if(tf!=null)
		paint.setTypeface(tf);
	
	setTextSize(size);
	paint.setColor(Color.GRAY);
	//calculamos por primera vez el rectangle
	r=new Rect();
	// Measures "X" once to fix the line height used for wrapping.
	text("X");
	alturainicial=getAlto();
	}
	
	public int getAncho()
	{
		return r.right-r.left;
	}
	
	public int getAlto()
	{
		return r.bottom-r.top;
	}
	
	public void setShadowLayer(float radius,float dx, float dy, int color)
	{
		paint.setShadowLayer(radius,dx,dy,color);
	}
	
	public Paint getPaint()
	{
		return paint;
	}
	public void setTextSize(int size)
	{
		paint.setTextSize(size);

	}
	
	public int getTextSize()
	{
		return (int)paint.getTextSize();
	}
	
	public void setColor(int color)
	{
		paint.setColor(color);
	}

	public void setAlpha(int alpha)
	{

		paint.setAlpha(alpha);
	}

	
	public void setPosX(int x)
	{
	this.x=x;
	}
	
	public void setPosY(int y)
	{
	this.y=y;
	}
	
	public int getPosX()
	{
	 return this.x;	
	}
	
	public int getPosY()
	{
	 return this.y;	
	}
	
	public void text(String s)
	{
	this.s= s;
	// Bounds are measured over the whole string; a null s throws.
	paint.getTextBounds(this.s,0,s.length(),r);
	}


	public void setXY(int x, int y)
	{
		this.x=x;
		this.y=y;
	}
	
	public void draw(Canvas c)
	{
		c.drawText(s, x, y, paint);
	}
	
	public String getText()
	{
		return this.s;
	}
	
	/**
	 * Word-wraps at spaces between fromX and toX. x and y keep the end position, so a second call
	 * continues from there.
	 */
	public void draw(int fromX,int toX,Canvas c)
	{
		//fromX y toX son los márgenes, limites para dibujar el texto en el bucle for
	String[] citem=s.split(" ");
	String original=s;
	
	for(int i=0;i<citem.length;i++)
	{
		//calculamos el rectangle del texto seleccinado
		text(citem[i]);
		// Wraps when the word plus a 20-pixel margin would pass toX; the new line is 1.4 times the
		// "X" height lower, e.g. 20 gives 28.
		if(getAncho()+x+20>toX)
			{
				//clculamos el nuevo punto "y"
				y+= (alturainicial+0.4*(alturainicial));
				x=fromX;
				}
		
		c.drawText(citem[i], x, y, paint);
		//incrementamos el vlaor de x
		x+=getAncho();
		//dibujamos un espacio
		text("..");
		// The gap is the width of "..".
		x+=getAncho();
	}
	// Measuring replaced s; getText and draw(Canvas) keep the original text.
	text(original);
	}
}
