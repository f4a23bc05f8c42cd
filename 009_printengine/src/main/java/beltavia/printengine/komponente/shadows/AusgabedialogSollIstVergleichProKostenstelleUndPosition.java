/*
 * Picks the stylesheet from the "ausgabeform" parameter and reports the
 * SOLLISTVERGLEICH_PROKOSTENSTELLE_UND_POSITION document type.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.ParameterHashtable;

public class AusgabedialogSollIstVergleichProKostenstelleUndPosition extends MsPrintObject {



	public AusgabedialogSollIstVergleichProKostenstelleUndPosition() {
	}



	public String createXslName(String string, ParameterHashtable parms) {

		// The full stylesheet is used only when the id is exactly 1; for example, 2 selects the
		// name ending in kurzform.
		if (parms.getNamedObjectId("ausgabeform").getObjectId().getIdAsInt() == 1) 
			return "sollistvergleichprokostenstelleundposition.xsl";  
		else return "sollistvergleichprokostenstelleundpositionkurzform.xsl";
	}






	public static void main(String[] args) {
	}



	public int getDocumentTyp() {
		return DocumentTypes.SOLLISTVERGLEICH_PROKOSTENSTELLE_UND_POSITION;
	}
}
