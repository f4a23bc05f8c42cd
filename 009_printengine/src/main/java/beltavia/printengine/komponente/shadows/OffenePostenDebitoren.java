/*
 * MsPrintObject subclass that returns a constant stylesheet name and a DocumentTypes code. Each of
 * its five constructors forwards to the superclass with the same argument.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Offene Posten Debitoren.
 */
public class OffenePostenDebitoren  extends beltavia.printengine.komponente.MsPrintObject{

    public OffenePostenDebitoren() {
    }

    public OffenePostenDebitoren(int id) {
        super(id);
    }

    public OffenePostenDebitoren(java.lang.Integer objectId) {
        super(objectId);
    }

    public OffenePostenDebitoren(beltavia.system.MsObject object) {
        super(object);
    }

    public OffenePostenDebitoren(boolean doInit) {
        super(doInit);
    }

    /**
     * The result is independent of both parameters.
     */
    public String createXslName(String xslName, beltavia.system.ParameterHashtable ht) {
        return "offenepostendebitoren.xsl";
    }
    
    /**
     * The code comes from the shared DocumentTypes constants.
     */
    public int getDocumentTyp() {
        return DocumentTypes.OFFENE_POSTEN_DEBITOREN;
    }       
   
}
