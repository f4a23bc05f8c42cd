/*
 * Picks the stylesheet for this statistics print from the "ausgabeform" parameter and reports the
 * LEISTUNGSSTATISTIK document type.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.ParameterHashtable;

public class AusgabedialogLeistungsstatistik extends MsPrintObject {



	public AusgabedialogLeistungsstatistik() {
	}



	public String createXslName(String string, ParameterHashtable parms) {

		// With id 1 the full stylesheet is used; for example, id 2 returns the short-form name.
		if (parms.getNamedObjectId("ausgabeform").getObjectId().getIdAsInt() == 1) 
			return "leistungsstatistik.xsl";  
		else return "leistungsstatistikkurzform.xsl";
	}






	public static void main(String[] args) {
	}



	public int getDocumentTyp() {
		return DocumentTypes.LEISTUNGSSTATISTIK;
	}
}
