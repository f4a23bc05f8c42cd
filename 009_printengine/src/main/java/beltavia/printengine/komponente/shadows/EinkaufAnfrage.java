/*
 * Gives the anfrage.xsl stylesheet and the EINKAUF_ANFRAGE document type. queryExtern returns true
 * for every instance.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class EinkaufAnfrage extends MsPrintObject {


	public EinkaufAnfrage() {
		super();
	}

	public EinkaufAnfrage(Integer new_id) {
		super(new_id);
	}

	public EinkaufAnfrage(MsObject _parent) {
		super(_parent);
	}




	/**
	 * The stylesheet does not depend on the arguments.
	 */
	public String createXslName(String string, ParameterHashtable parms) {

		return "anfrage.xsl";  
	}



	public int getDocumentTyp() {
		return DocumentTypes.EINKAUF_ANFRAGE;
	}

	public boolean queryExtern() {
		return true;
	}
}
