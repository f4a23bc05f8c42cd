/*
 * Ties one print object to a fixed stylesheet and a DocumentTypes code through two small methods.
 * The constructors add no logic and pass each argument straight to MsPrintObject.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Ertraege pro Monat.
 */
public class Ertrue4geProMonat  extends beltavia.printengine.komponente.MsPrintObject{

    public Ertrue4geProMonat() {
    }

    public Ertrue4geProMonat(int id) {
        super(id);
    }

    public Ertrue4geProMonat(java.lang.Integer objectId) {
        super(objectId);
    }

    public Ertrue4geProMonat(beltavia.system.MsObject object) {
        super(object);
    }

    public Ertrue4geProMonat(boolean doInit) {
        super(doInit);
    }

    /**
     * The result never depends on xslName or ht; every call yields the same file name.
     */
    public String createXslName(String xslName, beltavia.system.ParameterHashtable ht) {
        return "ertraegepromonat.xsl";
    }
    public static void main(String args[]) {
    }

    /**
     * The returned code comes from the shared DocumentTypes constants.
     */
    public int getDocumentTyp() {
        return DocumentTypes.ERTRÄGE_PRO_MONAT;
    }
    
}
