/*
 * Gives one fixed stylesheet name and the NICHT_FAKTURIERTE_AUFTRAEGE document type. Each
 * constructor passes its argument straight to the matching MsPrintObject constructor, so number,
 * id, parent and system-call variants all build the same object.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class AusgabedialogListeNichtFakturierterAuftraege extends MsPrintObject {


	public AusgabedialogListeNichtFakturierterAuftraege() {
		super();
	}

	public AusgabedialogListeNichtFakturierterAuftraege(int mynr) {
		super(mynr);
	}

	public AusgabedialogListeNichtFakturierterAuftraege(Integer new_id) {
		super(new_id);
	}

	public AusgabedialogListeNichtFakturierterAuftraege(MsObject _parent) {
		super(_parent);
	}

	public AusgabedialogListeNichtFakturierterAuftraege(boolean callBySystem) {
		super(callBySystem);
	}




	/**
	 * The stylesheet does not depend on the arguments; both are ignored.
	 */
	public String createXslName(String string, ParameterHashtable parms) {

		return "listenichtfakturierterauftraege.xsl";  
	}





	public int getDocumentTyp() {
		return DocumentTypes.NICHT_FAKTURIERTE_AUFTRAEGE;
	}
}
