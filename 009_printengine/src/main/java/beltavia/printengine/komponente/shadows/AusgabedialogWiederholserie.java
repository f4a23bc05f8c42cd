/*
 * Gives one fixed stylesheet and the WIEDERHOLSERIE document type. Each constructor passes its
 * argument to the matching MsPrintObject constructor unchanged, so every construction path differs
 * only in how the superclass is set up.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class AusgabedialogWiederholserie extends MsPrintObject {


	public AusgabedialogWiederholserie() {
		super();
	}

	public AusgabedialogWiederholserie(int mynr) {
		super(mynr);
	}

	public AusgabedialogWiederholserie(Integer new_id) {
		super(new_id);
	}

	public AusgabedialogWiederholserie(MsObject _parent) {
		super(_parent);
	}

	public AusgabedialogWiederholserie(boolean callBySystem) {
		super(callBySystem);
	}




	/**
	 * The arguments are not read, so every call gives the same stylesheet.
	 */
	public String createXslName(String string, ParameterHashtable parms) {

		return "wiederholserie.xsl";  
	}





	public int getDocumentTyp() {
		return DocumentTypes.WIEDERHOLSERIE;
	}
}
