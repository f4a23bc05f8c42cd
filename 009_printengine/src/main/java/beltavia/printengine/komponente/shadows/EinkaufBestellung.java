/*
 * Gives the bestellung.xsl stylesheet and the EINKAUF_BESTELLUNG document type. queryExtern
 * returns true for every instance.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class EinkaufBestellung extends MsPrintObject {


	public EinkaufBestellung() {
		super();
	}

	public EinkaufBestellung(Integer new_id) {
		super(new_id);
	}

	public EinkaufBestellung(MsObject _parent) {
		super(_parent);
	}




	/**
	 * EinkaufBestellvorschlag returns this same name, so the two differ only in document type and
	 * queryExtern.
	 */
	public String createXslName(String string, ParameterHashtable parms) {

		return "bestellung.xsl";  
	}



	public int getDocumentTyp() {
		return DocumentTypes.EINKAUF_BESTELLUNG;
	}

	public boolean queryExtern() {
		return true;
	}
}
