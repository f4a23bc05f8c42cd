/*
 * Subclass of MsPrintObject that pairs a constant stylesheet name with a DocumentTypes code. Five
 * constructors cover the superclass signatures (none, int, Integer, MsObject, boolean) and
 * delegate without further work.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Falzbogenaufstellung.
 */
public class Falzbogenaufstellung  extends beltavia.printengine.komponente.MsPrintObject{

    public Falzbogenaufstellung() {
    }

    public Falzbogenaufstellung(int id) {
        super(id);
    }

    public Falzbogenaufstellung(java.lang.Integer objectId) {
        super(objectId);
    }

    public Falzbogenaufstellung(beltavia.system.MsObject object) {
        super(object);
    }

    /**
     * The flag is passed on unchanged; the class has no fields of its own to initialise.
     */
    public Falzbogenaufstellung(boolean doInit) {
        super(doInit);
    }

    /**
     * Both parameters are unused, so the name is fixed.
     */
    public String createXslName(String xslName, beltavia.system.ParameterHashtable ht) {
        return "falzbogenaufstellung.xsl";
    }
    public static void main(String args[]) {
    }

    public int getDocumentTyp() {
        return DocumentTypes.FALZBOGENAUFSTELLUNG;
    }
    
}
