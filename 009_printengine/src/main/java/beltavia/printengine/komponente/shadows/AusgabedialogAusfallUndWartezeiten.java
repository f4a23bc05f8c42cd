/*
 * Picks the stylesheet for this print object from the "ausgabeform" parameter and reports the
 * AUSFALLUNDWARTEZEITEN document type.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.ParameterHashtable;

public class AusgabedialogAusfallUndWartezeiten extends MsPrintObject {



	public AusgabedialogAusfallUndWartezeiten() {
	}



	public String createXslName(String string, ParameterHashtable parms) {

		// The id 1 selects the full stylesheet; any other id, such as 0 or 2, selects the short
		// form.
		if (parms.getNamedObjectId("ausgabeform").getObjectId().getIdAsInt() == 1) 
			return "ausfallundwartezeiten.xsl";  
		else return "ausfallundwartezeitenkurzform.xsl";
	}






	public static void main(String[] args) {
	}



	public int getDocumentTyp() {
		return DocumentTypes.AUSFALLUNDWARTEZEITEN;
	}
}
