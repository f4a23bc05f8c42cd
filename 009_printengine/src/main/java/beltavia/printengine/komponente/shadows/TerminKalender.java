/*
 * Supplies a constant stylesheet and a DocumentTypes code for one print object. The five
 * constructors only call the matching MsPrintObject constructors.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Terminkalender.
 */
public class TerminKalender  extends beltavia.printengine.komponente.MsPrintObject{

    public TerminKalender() {
    }

    public TerminKalender(int id) {
        super(id);
    }

    public TerminKalender(java.lang.Integer objectId) {
        super(objectId);
    }

    public TerminKalender(beltavia.system.MsObject object) {
        super(object);
    }

    public TerminKalender(boolean doInit) {
        super(doInit);
    }

    /**
     * The parameters here are named root and parameters, but neither is read, so the name is
     * fixed.
     */
    public String createXslName(String root, beltavia.system.ParameterHashtable parameters) {
        return "terminkalender.xsl";
    }
    
    public int getDocumentTyp() {
        return DocumentTypes.TERMINKALENDER;
    }       
    
}
