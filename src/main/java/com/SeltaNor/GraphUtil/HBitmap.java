/*
 * Wraps a decoded bitmap with an on-screen rectangle and a Paint; drawing stretches the bitmap
 * into the rectangle, which starts at (0,0) with the bitmap's own size. Position setters move the
 * rectangle keeping its width and height, while size setters move only the right or bottom edge.
 * The rectangle is an ImpactableRectF so callers can run collision tests on it, and a delete flag
 * lets owners mark the object for removal.
 */
package com.SeltaNor.GraphUtil;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.SeltaNor.Generic.ImpactableRectF;

public class HBitmap {
Bitmap b;
Paint p;

private ImpactableRectF r;
private boolean delete;

public HBitmap(Resources res,int id,BitmapFactory.Options opt)
{
	b=BitmapFactory.decodeResource(res,id,opt);
	r= new ImpactableRectF(0, 0, b.getWidth(), b.getHeight());
	p= new Paint();
	setPaint(50,Color.WHITE,10);
	delete=false;
}

public void setPaint(float size,int color,float width)
{
p.setTextSize(size);
p.setColor(color);
p.setStrokeWidth(width);
}

public HBitmap get(){return this;}

public void setPaint(Paint p)
{
	this.p=p;
}

public Rect getRect()
{
	return new Rect((int)r.left,(int)r.top, (int) r.right,(int)r.bottom);
}
public void setBitmap(Bitmap b)
{
this.b=b;
}
public Bitmap getBitmap()
{
return this.b;
}

public float getDerecha()
{
	return this.r.right;
}
public float getSuelo()
{
	return this.r.bottom;
}

//getters y setters de ImpactableRectF extendido de RectF
public void setDimensiones(RectF r){
	// The cast throws ClassCastException unless r is really an ImpactableRectF.
	this.r=(ImpactableRectF) r;
}

public void setDimensiones(int x, int y,int ancho, int alto)
{
	// RectF.set takes left, top, right, bottom, so the last two arguments are edges: (10,10,50,50)
	// gives a 40 by 40 rectangle.
	this.r.set(x, y, ancho, alto);
}
public void setAncho(float ancho)
{
	this.r.right= this.r.left+ancho;
}

public void setAlto(float alto)
{
	this.r.bottom=this.r.top+alto;
}

public void setposX(float x)
{
	// Width is read before left changes so the right edge can keep it.
	float aux=r.width();
	this.r.left=x;
	this.r.right=x+aux;
}

public void setposY(float y)
{
	float aux=r.height();
	this.r.top=y;
	this.r.bottom=y+aux;
}

public float getposY()
{
	return this.r.top;
}

public float getposX()
{
	return this.r.left;
}

public void draw(Canvas c)
{
		// A null source rect draws the whole bitmap scaled to fill r.
		c.drawBitmap(b, null, this.r, p);
}

public int getAlpha()
{
	return p.getAlpha();
}

public void setAlpha(int alpha)
{
	p.setAlpha(alpha);
}

public void drawText(Canvas c,String text)
{
//centro, la imagen y el texto!
c.drawText(text, this.r.centerX(), this.r.centerY(), p);
}


public void drawBitmap(Canvas c,Bitmap b)
{
	c.drawBitmap(b, null, this.r, p);
}
//metodo de rotación mejor poner el canvas en transparente, tapa, y mostrar
public void rotar(Canvas c,float gr,float px,float py)
{
	Matrix m= new Matrix();
	m.setRotate(gr, px, py);
	// Draws the bitmap at its own size under the rotation matrix, ignoring both the rectangle and
	// the Paint.
	c.drawBitmap(b, m, null);
}

public void recycle()
{
	b.recycle();

}

public ImpactableRectF getDimensiones()
{
	 return this.r;
}

public float getAncho()
{
	return this.r.width();
}

public float getAlto()
{

	return this.r.height();
}
//este es el flag para pedir el delete del objeto cuando acabemos con el
public void setDeletable(boolean d)
{
delete=d;
}
public boolean isDeletable()
{
	return delete;
}


}
