/*
 * Uses bestellung.xsl, the same stylesheet as EinkaufBestellung, with the EINKAUF_BESTELLVORSCHLAG
 * document type. queryExtern is not overridden, so it keeps the MsPrintObject result.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class EinkaufBestellvorschlag extends MsPrintObject {


	public EinkaufBestellvorschlag() {
		super();
	}

	public EinkaufBestellvorschlag(Integer new_id) {
		super(new_id);
	}

	public EinkaufBestellvorschlag(MsObject _parent) {
		super(_parent);
	}




	/**
	 * Fixed name; the arguments are ignored.
	 */
	public String createXslName(String string, ParameterHashtable parms) {

		return "bestellung.xsl";  
	}



	public int getDocumentTyp() {
		return DocumentTypes.EINKAUF_BESTELLVORSCHLAG;
	}
}
