/*
 * Always returns the same stylesheet name, whatever parameters are passed, and reports the
 * HALBFERTIGEPRODUKTE document type.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.ParameterHashtable;

public class AusgabedialogHalbfertigeProdukte extends MsPrintObject {



	public AusgabedialogHalbfertigeProdukte() {
	}



	/**
	 * Neither the string argument nor parms is read.
	 */
	public String createXslName(String string, ParameterHashtable parms) {

		return "halbfertigeprodukte.xsl";  
	}






	public static void main(String[] args) {
	}



	public int getDocumentTyp() {
		return DocumentTypes.HALBFERTIGEPRODUKTE;
	}
}
