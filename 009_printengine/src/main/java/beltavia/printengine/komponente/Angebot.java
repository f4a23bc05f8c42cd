/*
 * A printable offer that keeps the given stylesheet name unchanged, ignores the parameters and
 * reports the VERKAUF_ANGEBOT document type.
 */
package beltavia.printengine.komponente;

import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class Angebot extends MsPrintObject {
	public Angebot() {
	}

	public Angebot(Integer pId) {
		super(pId);
	}

	public Angebot(MsObject pParent) {
		super(pParent);
	}

	public String createXslName(String pXslName, ParameterHashtable pParameter) {
		return pXslName;
	}


	public int getDocumentTyp() {
		return DocumentTypes.VERKAUF_ANGEBOT;
	}
}
