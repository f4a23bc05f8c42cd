/*
 * Gives one fixed stylesheet and the BUCHUNGSLISTE document type. All five constructors forward
 * their argument unchanged to the matching MsPrintObject constructor.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class Buchungsliste extends MsPrintObject {


	public Buchungsliste() {
		super();
	}

	public Buchungsliste(int mynr) {
		super(mynr);
	}

	public Buchungsliste(Integer new_id) {
		super(new_id);
	}

	public Buchungsliste(MsObject _parent) {
		super(_parent);
	}

	public Buchungsliste(boolean callBySystem) {
		super(callBySystem);
	}




	/**
	 * Neither argument is read, so parameters cannot change the stylesheet.
	 */
	public String createXslName(String string, ParameterHashtable parms) {

		return "buchungsliste.xsl";  
	}



	public int getDocumentTyp() {
		return DocumentTypes.BUCHUNGSLISTE;
	}

	public static void main(String[] args) {
	}
}
