/*
 * Pairs a fixed stylesheet with a DocumentTypes code on top of MsPrintObject. All constructors
 * forward their arguments unchanged, and the class holds no fields of its own.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Umsätze pro Lieferant.
 */
public class Umsue4tzeProLieferant  extends beltavia.printengine.komponente.MsPrintObject{

    public Umsue4tzeProLieferant() {
    }

    public Umsue4tzeProLieferant(int id) {
        super(id);
    }

    public Umsue4tzeProLieferant(java.lang.Integer objectId) {
        super(objectId);
    }

    public Umsue4tzeProLieferant(beltavia.system.MsObject object) {
        super(object);
    }

    public Umsue4tzeProLieferant(boolean doInit) {
        super(doInit);
    }

    /**
     * Both parameters go unused, so the stylesheet cannot vary with the parameter set.
     */
    public String createXslName(String xslName, beltavia.system.ParameterHashtable ht) {
        return "umsaetzeprolieferant.xsl";
    }
    
    /**
     * The code comes from the shared DocumentTypes constants.
     */
    public int getDocumentTyp() {
        return DocumentTypes.UMSÄTZE_PRO_LIEFERANT;
    }       
    
    public static void main(String args[]) {
    }

}
