/*
 * Callbacks for countdown events, each passed the ID its countdown was created with.
 */
package com.SeltaNor.Util;

public interface CuentaAtrasListener {
	public void onCuentaAtrasStart(int ID);
	public void onCuentaAtrasTick(int ID);
	public void onCuentaAtrasFinish(int ID);
	public void onCuentaAtrasResume(int ID);
	public void onCuentaAtrasPause(int ID);
}
