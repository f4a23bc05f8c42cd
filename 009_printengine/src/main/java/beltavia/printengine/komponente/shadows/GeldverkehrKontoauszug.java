/*
 * MsPrintObject subclass offering only three constructors (none, Integer, MsObject); it has no int
 * or boolean variant. Besides a constant stylesheet name and a DocumentTypes code, it answers true
 * from queryExtern.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.system.MsObject;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Bankkontoauszug.
 */
public class GeldverkehrKontoauszug extends beltavia.printengine.komponente.MsPrintObject{

    public GeldverkehrKontoauszug() {
    }


    public GeldverkehrKontoauszug(Integer oId) {
        super(oId);
    }

    
    public GeldverkehrKontoauszug(MsObject object) {
        super(object);
    }


    /**
     * The argument named ho is not read; the same name is returned every time.
     */
    public String createXslName(String ho, beltavia.system.ParameterHashtable ht) {
        return "kontoauszug_dynamisch.xsl";
                
    }

    public int getDocumentTyp() {
        return DocumentTypes.GELDVERKEHR_KONTOAUSZUG;
    }

	/**
	 * Answers true for every instance, and nothing in the class can change it.
	 */
	public boolean queryExtern() {
		return true;
	}
    
}
