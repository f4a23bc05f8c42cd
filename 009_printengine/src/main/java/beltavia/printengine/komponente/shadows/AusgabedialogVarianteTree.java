/*
 * Always names the shared printliste.xsl stylesheet and keeps the document type from
 * MsPrintObject, since it does not override getDocumentTyp.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class AusgabedialogVarianteTree extends MsPrintObject {


	public AusgabedialogVarianteTree() {
		super();
	}

	public AusgabedialogVarianteTree(int mynr) {
		super(mynr);
	}

	public AusgabedialogVarianteTree(Integer new_id) {
		super(new_id);
	}

	public AusgabedialogVarianteTree(MsObject _parent) {
		super(_parent);
	}

	public AusgabedialogVarianteTree(boolean callBySystem) {
		super(callBySystem);
	}




	/**
	 * The result does not depend on either argument.
	 */
	public String createXslName(String string, ParameterHashtable parms) {

		return "printliste.xsl";  
	}
}
