/*
 * MsPrintObject subclass limited to naming its stylesheet and reporting its DocumentTypes code.
 * The constructors forward each argument to the superclass.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Serienbriefe.
 */
public class Serienbriefe  extends beltavia.printengine.komponente.MsPrintObject{

    public Serienbriefe() {
    }

    public Serienbriefe(int id) {
        super(id);
    }

    public Serienbriefe(java.lang.Integer objectId) {
        super(objectId);
    }

    public Serienbriefe(beltavia.system.MsObject object) {
        super(object);
    }

    public Serienbriefe(boolean doInit) {
        super(doInit);
    }

    /**
     * Ignores both arguments and returns a capitalised name, as the Etiketten and
     * Materialbereitstellung classes do.
     */
    public String createXslName(String xslName, beltavia.system.ParameterHashtable ht) {
        return "Serienbriefe.xsl";
    }
    
    public int getDocumentTyp() {
        return DocumentTypes.SERIENBRIEFE;
    }       
    
}
