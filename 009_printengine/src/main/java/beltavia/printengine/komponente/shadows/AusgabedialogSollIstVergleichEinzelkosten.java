/*
 * Picks the stylesheet from the "ausgabeform" parameter and reports the
 * SOLLISTVERGLEICH_EINZELKOSTEN document type.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.ParameterHashtable;

public class AusgabedialogSollIstVergleichEinzelkosten extends MsPrintObject {



	public AusgabedialogSollIstVergleichEinzelkosten() {
	}



	public String createXslName(String string, ParameterHashtable parms) {

		// Only id 1 gives the full stylesheet; every other id, such as 0, falls through to the
		// short form.
		if (parms.getNamedObjectId("ausgabeform").getObjectId().getIdAsInt() == 1) 
			return "sollistvergleicheinzelkostenkst.xsl";  
		else return "sollistvergleicheinzelkostenkstkurzform.xsl";
	}






	public static void main(String[] args) {
	}



	public int getDocumentTyp() {
		return DocumentTypes.SOLLISTVERGLEICH_EINZELKOSTEN;
	}
}
