/*
 * Converts millisecond durations to whole hours, minutes or seconds, or to an
 * hours-minutes-seconds text, dropping fractions through integer division.
 */
package com.SeltaNor.Util;

public class MilisTimeTool {
	   
    public static String milisDiffToHMSString(long milisStart,long milisEnd) {
    	if(milisEnd<milisStart)
    		throw new IllegalArgumentException("MilisEnd ha de ser mayor o igual que milisStart");
    	
    	return milisToHMSString(milisEnd-milisStart);
    }
    
    public static String milisToHMSString(long milis) {
        long segundos = milis / 1000;
        long horas = segundos / 3600;
        long restohoras = segundos % 3600;
        long minutos = restohoras / 60;
        long restominutos = restohoras % 60;
        String cadhoras="";

        // Hours appear only when there is at least one: 3725000 ms gives 3725 s, which is 1 h with
        // 125 s left, so the result is "1h2m 5s", with no space after h.
        if(horas>0)
        	cadhoras=String.valueOf(horas)+"h";
        
		return cadhoras + String.valueOf(minutos) + "m " 
                + String.valueOf(restominutos)+"s";     
    }
    
    public static long milisToHours(long milis) {
        long segundos = milis / 1000;
        long horas = segundos / 3600;
        
		return horas;     
    }
    
    /**
     * Returns total minutes, not minutes within the hour, so 3725000 ms gives 62.
     */
    public static long milisToMinutes(long milis) {
        long segundos = milis / 1000;
        long minutos = segundos / 60;
        
		return minutos;     
    }
    
    public static long milisToSeconds(long milis) {
        long segundos = milis / 1000;
     
		return segundos;     
    }
    
}
