/*
 * Gives one fixed stylesheet and the ERTRÄGE_PRO_GRUPPE document type. All five constructors
 * forward their argument unchanged to the matching MsPrintObject constructor.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class Ertrue4geProGruppe extends MsPrintObject {


	public Ertrue4geProGruppe() {
		super();
	}

	public Ertrue4geProGruppe(int mynr) {
		super(mynr);
	}

	public Ertrue4geProGruppe(Integer new_id) {
		super(new_id);
	}

	public Ertrue4geProGruppe(MsObject _parent) {
		super(_parent);
	}

	public Ertrue4geProGruppe(boolean callBySystem) {
		super(callBySystem);
	}




	/**
	 * The same name comes back for any parameters, since neither argument is read.
	 */
	public String createXslName(String string, ParameterHashtable parms) {

		return "ertraegeprogruppe.xsl";  
	}



	public int getDocumentTyp() {
		// The constant name has a non-ASCII character, so the source must be compiled with an
		// encoding that keeps it intact.
		return DocumentTypes.ERTRÄGE_PRO_GRUPPE;
	}

	public static void main(String[] args) {
	}
}
