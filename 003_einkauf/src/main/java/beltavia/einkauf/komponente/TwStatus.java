/*
 * Status record classified by its numeric id: 1 is active and 2 is not active. Both its import and
 * its display name work through the name field.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwStatusGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwStatus
        extends TwStatusGenerated {
    private int ACTIVE;
    private int NOT_ACTIVE;
    private int LÖSCHEN;

    public TwStatus() {
        super();
    }

    public TwStatus(Integer id) {
        super(id);
    }

    public TwStatus(MsObject parent) {
        super(parent); 
    }

    @Override
    public void importData(ImportedData data, XmlElement element) { 
        // Import sets only the name, taken from the element's objectId string.
        setName(element.getString("objectId"));
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    public boolean isActive() {
        // Any id other than 1 or 2 makes both isActive and isNotActive return false.
        return ((getIdAsInt() == 1));
    }

    public boolean isNotActive() {
        return ((getIdAsInt() == 2));
    }

    void newMethod() {
    }

    @Override
    public String objectName() {
        return getName().get();
    }
}
