/*
 * Pairs one constant stylesheet with one DocumentTypes code on top of MsPrintObject. The
 * constructors hold no logic beyond delegating to the superclass.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Offene Posten Kreditoren.
 */
public class OffenePostenKreditoren  extends beltavia.printengine.komponente.MsPrintObject{

    public OffenePostenKreditoren() {
    }

    public OffenePostenKreditoren(int id) {
        super(id);
    }

    public OffenePostenKreditoren(java.lang.Integer objectId) {
        super(objectId);
    }

    public OffenePostenKreditoren(beltavia.system.MsObject object) {
        super(object);
    }

    public OffenePostenKreditoren(boolean doInit) {
        super(doInit);
    }

    /**
     * Neither xslName nor ht is read, so every instance gets the same file.
     */
    public String createXslName(String xslName, beltavia.system.ParameterHashtable ht) {
        return "offenepostenkreditoren.xsl";
    }
    
    public int getDocumentTyp() {
        return DocumentTypes.OFFENE_POSTEN_KREDITOREN;
    }       
    
}
