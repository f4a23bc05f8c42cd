/*
 * MsPrintObject subclass that only names its stylesheet and reports its DocumentTypes code. Its
 * constructors delegate to the superclass without extra steps.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Etiketten.
 */
public class Etiketten  extends beltavia.printengine.komponente.MsPrintObject{

    public Etiketten() {
    }

    public Etiketten(int id) {
        super(id);
    }

    public Etiketten(java.lang.Integer objectId) {
        super(objectId);
    }

    public Etiketten(beltavia.system.MsObject object) {
        super(object);
    }

    public Etiketten(boolean doInit) {
        super(doInit);
    }

    /**
     * Returns the same name on every call, spelled with a capital first letter, unlike most
     * sibling stylesheet names in this package.
     */
    public String createXslName(String xslName, beltavia.system.ParameterHashtable ht) {
        return "Etiketten.xsl";
    }
    
    public int getDocumentTyp() {
        return DocumentTypes.ETIKETTEN;
    }       
   
}
