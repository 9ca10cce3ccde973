/*
 * Reports whether the system hosts file has any line containing one of several ad host names, and
 * stops reading at the first matching line.
 */
package com.SeltaNor.Util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ADSfree {
	
	private static final String HOSTSFILE="/system/etc/hosts";

	public static boolean Areadsblocked() throws IOException{
		boolean blocked=false;
		String[] cadenas={"googleads.g.doubleclick.net","admob.com","googleadservices.com","adsense","admob"};
		int cont=0;
		BufferedReader lector = new BufferedReader (new FileReader (HOSTSFILE));
		String linea;
		
	    // The cont==0 test ends the loop after the first line with a match.
	    for (linea = lector.readLine(); linea != null && cont==0 ; linea = lector.readLine()) {
			for(String cad : cadenas){
				if(linea.contains(cad))
					cont++;
			}
		}
		lector.close ();
		
		if(cont>0)
			blocked=true;
		
		return blocked;
		
	}

}
