/*
 * Subclass of MsPrintObject whose own behaviour is limited to naming one XSL stylesheet and
 * reporting one DocumentTypes code. Each constructor forwards its single argument to the matching
 * superclass constructor, and the class adds no fields.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Erträge pro Kunde.
 */
public class Ertrue4geProKunde  extends beltavia.printengine.komponente.MsPrintObject{

    /**
     * The superclass no-argument constructor runs implicitly, so any default setup comes from
     * MsPrintObject alone.
     */
    public Ertrue4geProKunde() {
    }

    public Ertrue4geProKunde(int id) {
        super(id);
    }

    public Ertrue4geProKunde(java.lang.Integer objectId) {
        super(objectId);
    }

    public Ertrue4geProKunde(beltavia.system.MsObject object) {
        super(object);
    }

    public Ertrue4geProKunde(boolean doInit) {
        super(doInit);
    }

    /**
     * Both arguments are ignored, so the parameter set cannot switch this document to another
     * layout.
     */
    public String createXslName(String xslName, beltavia.system.ParameterHashtable ht) {
        return "ertraegeprokunde.xsl";
    }
    public static void main(String args[]) {
    }

    public int getDocumentTyp() {
        return DocumentTypes.ERTRÄGE_PRO_KUNDE;
    }   
}
