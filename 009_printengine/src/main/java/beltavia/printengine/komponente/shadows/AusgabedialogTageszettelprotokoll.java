/*
 * Always names the shared printliste.xsl stylesheet. getDocumentTyp is not overridden, so the
 * document type comes from MsPrintObject.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class AusgabedialogTageszettelprotokoll extends MsPrintObject {


	public AusgabedialogTageszettelprotokoll() {
		super();
	}

	public AusgabedialogTageszettelprotokoll(int mynr) {
		super(mynr);
	}

	public AusgabedialogTageszettelprotokoll(Integer new_id) {
		super(new_id);
	}

	public AusgabedialogTageszettelprotokoll(MsObject _parent) {
		super(_parent);
	}

	public AusgabedialogTageszettelprotokoll(boolean callBySystem) {
		super(callBySystem);
	}




	/**
	 * The arguments are ignored; AusgabedialogVarianteTree returns the same stylesheet name.
	 */
	public String createXslName(String string, ParameterHashtable parms) {

		return "printliste.xsl";  
	}
}
