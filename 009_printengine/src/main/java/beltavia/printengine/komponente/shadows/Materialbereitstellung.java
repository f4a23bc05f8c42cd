/*
 * Fixes the stylesheet and DocumentTypes code for one print object by overriding two MsPrintObject
 * methods. The constructors only forward their arguments and keep no state.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Materialbereitstellung.
 */
public class Materialbereitstellung  extends beltavia.printengine.komponente.MsPrintObject{

    public Materialbereitstellung() {
    }

    public Materialbereitstellung(int id) {
        super(id);
    }

    public Materialbereitstellung(java.lang.Integer objectId) {
        super(objectId);
    }

    public Materialbereitstellung(beltavia.system.MsObject object) {
        super(object);
    }

    public Materialbereitstellung(boolean doInit) {
        super(doInit);
    }

    /**
     * Ignores xslName and ht, and returns a name that starts with a capital letter, as the
     * Etiketten stylesheet does.
     */
    public String createXslName(String xslName, beltavia.system.ParameterHashtable ht) {
        return "Materialbereitstellung.xsl";
    }
    
    public int getDocumentTyp() {
        return DocumentTypes.MATERIALBEREITSTELLUNG;
    }       
    
}
