/*
 * Gives one fixed stylesheet and the AUSSCHIESSMUSTER document type. All five constructors forward
 * their argument unchanged to the matching MsPrintObject constructor.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class Ausschiessmuster extends MsPrintObject {


	public Ausschiessmuster() {
		super();
	}

	public Ausschiessmuster(int mynr) {
		super(mynr);
	}

	public Ausschiessmuster(Integer new_id) {
		super(new_id);
	}

	public Ausschiessmuster(MsObject _parent) {
		super(_parent);
	}

	public Ausschiessmuster(boolean callBySystem) {
		super(callBySystem);
	}




	/**
	 * The same name comes back for any parameters, since neither argument is read.
	 */
	public String createXslName(String string, ParameterHashtable parms) {

		return "ausschiessmuster.xsl";  
	}






	public static void main(String[] args) {
	}



	public int getDocumentTyp() {
		return DocumentTypes.AUSSCHIESSMUSTER;
	}
}
