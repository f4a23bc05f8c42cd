/*
 * Print object for the pre-calculation protocol. It reports a fixed document type and picks its
 * XSL stylesheet from the protokolform and queryMehrereKomponenten request parameters, so one
 * document type can render in six layouts.
 */
package beltavia.printengine.komponente.shadows;

import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsPrintObject;
import beltavia.system.MsObject;

public class Vorkalkulationsprotokoll extends MsPrintObject {
    public Vorkalkulationsprotokoll() {
    }

    public Vorkalkulationsprotokoll(int i) {
        super(i);
    }

    public Vorkalkulationsprotokoll(Integer integer) {
        super(integer);
    }

    public Vorkalkulationsprotokoll(MsObject msObject) {
        super(msObject);
    }

    public Vorkalkulationsprotokoll(boolean b) {
        super(b);
    }

    /**
     * The result depends only on parameterHashtable. For example, protokolform 3 gives the
     * Beschreibung sheet whatever else is set, queryMehrereKomponenten true with form 2 gives the
     * Broschur short form, and false with form 1 gives Einzelblatt.
     */
    public java.lang.String createXslName(java.lang.String emailInfo, 
      beltavia.system.ParameterHashtable parameterHashtable) {
        // Form 3 wins before the multi-component check, so it never reaches the Broschur or
        // Einzelblatt choice. The form is read only when sent (getPrinters sends the dialog alone).
        if (parameterHashtable.getDescription().containsKey("protokolform")
                && parameterHashtable.getNamedObjectId("protokolform").getObjectId().getIdAsInt() == 3) {
            return "vorkalkulationsprotokollbeschreibung.xsl";
        }
        else if (parameterHashtable.getDescription().containsKey("queryMehrereKomponenten")) {
            // Inside this branch protokolform is read without a presence check, so callers that
            // send queryMehrereKomponenten must also send protokolform.
            if (parameterHashtable.getBoolean("queryMehrereKomponenten").get()) {
                if (parameterHashtable.getNamedObjectId("protokolform").getObjectId().getIdAsInt() == 2) {
                    return "vorkalkulationsprotokollbroschurkurzform.xsl";
                }
                return "vorkalkulationsprotokollBroschur.xsl";
            }
            if (parameterHashtable.getNamedObjectId("protokolform").getObjectId().getIdAsInt() == 2) {
                return "vorkalkulationsprotokolleinzelblattkurzform.xsl";
            }
            return "VorkalkulationsprotokollEinzelblatt.xsl";
        }
        else {
            // Reached when queryMehrereKomponenten is absent and the form is not 3, for example
            // with an empty parameter table.
            return "vorkalkulationsprotokoll.xsl";
        }
    }

    public int getDocumentTyp() {
        return DocumentTypes.VORKALKULATIONSPROTOKOLL;
    }

}
