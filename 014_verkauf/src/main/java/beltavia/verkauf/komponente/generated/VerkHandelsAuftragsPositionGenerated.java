/*
 * Order line on top of VerkAbstractAuftragsPosition that adds one related Artikel. getArtikel
 * passes the field to the Verkauf database's queryLoadObject before returning it, and setArtikel
 * only stores the reference. childs() and ivars() append the Artikel entry after the inherited
 * ones, and the other overrides just delegate to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.Artikel;
import beltavia.verkauf.komponente.VerkAbstractAuftragsPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkHandelsAuftragsPositionGenerated extends VerkAbstractAuftragsPosition
{
    // Childs
    protected Artikel _artikel;

    public VerkHandelsAuftragsPositionGenerated()
    {
    }
    public VerkHandelsAuftragsPositionGenerated(Integer id)
    {
        this();

        this.setId(id);
    }
    public VerkHandelsAuftragsPositionGenerated(MsObject parent)
    {
        super();

        this.setParent(parent);
    }

    // Artikel
    public Artikel getArtikel()
    {
        // Goes through the database on every call, so code that reads the article several times
        // repeats the query call.
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_artikel);
        return _artikel;
    }
    public void setArtikel(Artikel artikel)
    {
        _artikel = artikel;
    }

    // MsObject Methoden (1 Mal)
    public MsChilds childs()
    {
        MsChilds result = super.childs();

        // Appended after the superclass entries under the same name as the getter.
        result.add("Artikel", _artikel);

        return result;
    }
    public MsIvars ivars()
    {
        MsIvars result = super.ivars();

        // Uses Artikel.class.getName(), so the entry follows the class name if the class is
        // renamed.
        result.add(Artikel.class.getName(), "artikel");

        return result;
    }

    // MsObject Methoden (2 Mal)
    public void importData(ImportedData importedData, XmlElement object) 
    {
        // This and the following overrides return the superclass results unchanged.
        super.importData(importedData, object);
    }
    public NamedObjectIds getAlleFelder()
    {
        NamedObjectIds result = super.getAlleFelder();

        return result;
    }
    public String getAsListenElement(ListenElement listenElement)
    {
        String result = super.getAsListenElement(listenElement);

        return result;
    }
    public String infoString()
    {
        String result = super.infoString();

        return result;
    }
}
