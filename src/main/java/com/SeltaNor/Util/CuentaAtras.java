package com.SeltaNor.Util;

import android.os.Handler;

/**
 * Counts down in seconds on the Handler of the creating thread; each run removes one second and
 * schedules the next a second later.
 */
public class CuentaAtras implements Runnable {
        private int contador;
        private int MAX;
        private Handler hnd = new Handler();
        private CuentaAtrasListener listener;
        private int ID;
        
        /**
         * indica si la cuenta atrás ha sido pausada
         */
        private boolean paused;
        

        public CuentaAtras(int segundos,int id){
        	MAX=segundos;
                contador=segundos;
                paused=false;
                
                if(contador < 0)
                	throw new IllegalArgumentException("ERROR: El contador debe ser mayor o igual que cero");
                
                ID=id;
        }
        
        public void setSegundos(int segundos){
                
        		if(ready()){
                        MAX=segundos;
                        contador=segundos;
                }else
                        throw new IllegalStateException("no es posible cambiar este parametro " +
                                        "hasta que no este reseteado el contador");
        }
       
        /**
         * 
         * @return True si está preparado para comenzar a contar
         */
        public boolean ready(){
                // Ready only at zero or at the full count and not paused, so a countdown that is
                // midway and not paused cannot be started or resized.
                if((contador==0 || contador==MAX) && !paused)
                        return true;
                return false;
        }

        /**
         * Empieza la cuenta atras
         */
        public void start() {
        	if(hnd==null)
        		throw new NullPointerException("ERROR: Handler es null");
        	if(ready()) {
        		if(listener!=null)
        			listener.onCuentaAtrasStart(ID);
        		
        		// Nothing happens when not ready; otherwise the first tick comes one second after
        		// start.
        		hnd.postDelayed(this, 1000);
        	}
        }
        
        public void setOnCuentatrasListener(CuentaAtrasListener listener){
                this.listener=listener;
        }

        /**
         * Cancela la cuenta atras, y lanza el onFinish()
         */
        public void cancel(){
                // Set to 1 so the immediate run drops it to zero and fires onCuentaAtrasFinish.
                contador=1;
                // A paused countdown finishes too, so it is ready to start again.
                paused=false;
                
                //eliminar la ejecución actual de run
                hnd.removeCallbacks(this);
                //iniciar el run hasta que llegue a cero
                hnd.post(this);
        }

        /**
         * Resetea la cuenta atras
         */
        public void reset(){
                // Goes back to the full count without calling any listener method.
                contador=MAX;
                //eliminar la ejecución actual de run
                hnd.removeCallbacks(this);
                paused=false;
        }
       
        /**
         * Continua la cuenta atrás desde la ultima pausa
         */
        public void resume(){
                paused=false;
                // The next tick comes a second after resuming, as after start.
                hnd.postDelayed(this, 1000);
                if(listener!=null)
                	listener.onCuentaAtrasResume(ID);
        }
       
        /**
         * Realiza una pausa en la cuenta atrás
         */
        public void pause(){
                //eliminar la ejecución actual de run
                paused=true;
                hnd.removeCallbacks(this);
                if(listener!=null)
                	listener.onCuentaAtrasPause(ID);
        }
       
        /**
         * 
         * @return Indica si la cuenta atrás ha sido pausada
         */
        public boolean isPaused(){
                return paused;
        }
       
        /**
         * @return  El número de segundos que quedan hasta llegar a cero
         */
        public int getContador(){
                return contador;
        }
       
        /**
         * Destruye los recursos de la cuenta atrás
         */
        public void destroy(){
        		hnd.removeCallbacks(this);
                // After this, start throws NullPointerException, and so does any other method that
                // uses hnd.
                hnd=null;
                listener=null;
        }

        /**
         * <b>NO USAR ESTE METODO</b>
         */
        @Override
        public void run() {
                // A zero-second countdown finishes on its first run, without a tick.
                if(contador > 0){
                        contador--;
                        if(listener!=null)
                        	listener.onCuentaAtrasTick(ID);
                        if(contador>0){
                        	// Clears pending posts so only one tick stays scheduled.
                        	hnd.removeCallbacks(this);
                            hnd.postDelayed(this, 1000);
                        }else
                            finalizar_cuenta();
                }else
                        finalizar_cuenta();
        }

        
        private void finalizar_cuenta(){
            if(listener!=null)
            	listener.onCuentaAtrasFinish(ID);
            // Going back to the full count makes ready() true, so the countdown can start again.
            contador=MAX;
        }
        
}
