/*
 * Unlike its constant siblings, chooses among three stylesheets from the "ausgabeform" entry of
 * the parameter set. The entry's object id selects the layout, and
 * DocumentTypes.AUFTRAGSSAMMELBOGEN identifies the document. Only the no-argument, Integer and
 * MsObject constructors exist.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;

/**
 * Der Zweck dieser Klasse ist das Erzeugen des Dokumenttyps
 * Auftragsammelbogen.
 */
public class NachkalkAuftragssammelbogen  extends beltavia.printengine.komponente.MsPrintObject{

    public NachkalkAuftragssammelbogen() {
    }

    public NachkalkAuftragssammelbogen(java.lang.Integer objectId) {
        super(objectId);
    }

    public NachkalkAuftragssammelbogen(beltavia.system.MsObject object) {
        super(object);
    }

    public String createXslName(String xslName, beltavia.system.ParameterHashtable ht) {
    // The chained calls are not guarded, so ht is expected to hold this entry; the xslName
    // argument is not used.
    int form = ht.getNamedObjectId("ausgabeform").getObjectId().getIdAsInt(); //$NON-NLS-1$
        // Ausgabeform: 1 = Kurzform, 2 = kumulativ, sonst Standard
        switch( form) {
            case 1 : return "auftragssammelbogenkurzform.xsl"; //$NON-NLS-1$
            case 2 : return "auftragssammelbogenkumulativ.xsl"; //$NON-NLS-1$
            // Any other id, such as 0 or 3, lands here; with id 2 the second case returns the
            // cumulative stylesheet before this line is reached.
            default : return "auftragssammelbogen.xsl"; //$NON-NLS-1$
        
        }
        
    }
    
    public int getDocumentTyp() {
        return DocumentTypes.AUFTRAGSSAMMELBOGEN;
    }       
  
}
