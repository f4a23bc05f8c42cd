/*
 * Picks the stylesheet from the "ausgabeform" parameter and reports the
 * SOLLISTVERGLEICH_PROKOSTENSTELLE document type.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.ParameterHashtable;

public class AusgabedialogSollIstVergleichProKostenstelle extends MsPrintObject {



	public AusgabedialogSollIstVergleichProKostenstelle() {
	}



	public String createXslName(String string, ParameterHashtable parms) {

		// An id of 1 gives the full stylesheet; any other value, such as 3, returns the short-form
		// name.
		if (parms.getNamedObjectId("ausgabeform").getObjectId().getIdAsInt() == 1) 
			return "sollistvergleichkst.xsl";  
		else return "sollistvergleichkstkurzform.xsl";
	}






	public static void main(String[] args) {
	}



	public int getDocumentTyp() {
		return DocumentTypes.SOLLISTVERGLEICH_PROKOSTENSTELLE;
	}
}
