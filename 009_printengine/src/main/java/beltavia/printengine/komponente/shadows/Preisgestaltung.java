/*
 * Subclass of MsPrintObject that supplies a fixed stylesheet name and a DocumentTypes code. All
 * five constructors delegate to the superclass without added steps.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Preisgestaltung.
 */
public class Preisgestaltung  extends beltavia.printengine.komponente.MsPrintObject{

    public Preisgestaltung() {
    }

    public Preisgestaltung(int id) {
        super(id);
    }

    public Preisgestaltung(java.lang.Integer objectId) {
        super(objectId);
    }

    public Preisgestaltung(beltavia.system.MsObject object) {
        super(object);
    }

    /**
     * The boolean is passed through unchanged; the class keeps no fields.
     */
    public Preisgestaltung(boolean doInit) {
        super(doInit);
    }

    /**
     * Returns the same name regardless of its arguments.
     */
    public String createXslName(String xslName, beltavia.system.ParameterHashtable ht) {
        return "preisgestaltung.xsl";
    }
    public static void main(String args[]) {
    }

    public int getDocumentTyp() {
        return DocumentTypes.PREISGESTALTUNG;
    }

}
