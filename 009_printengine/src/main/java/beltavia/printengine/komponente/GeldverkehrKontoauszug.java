/*
 * Print object for bank statements whose only override fixes the XSL stylesheet name.
 */
package beltavia.printengine.komponente;

import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class GeldverkehrKontoauszug extends MsPrintObject {
	public GeldverkehrKontoauszug() {
	}

	public GeldverkehrKontoauszug(Integer id) {
		super(id);
	}

	public GeldverkehrKontoauszug(MsObject parent) {
		super(parent);
	}

	/**
	 * Both parameters are ignored, so every document selection gets the same stylesheet.
	 */
	public String createXslName(String Namepmace, ParameterHashtable docselection) {
		// Kontoauszuege verwenden immer das dynamische Stylesheet
		return "kontoauszug_dynamisch.xsl";
	}



}
