/*
 * Generated base of a paper hit list: a named list of PapierHitlistenItems, a Druckverfahren
 * reference, a ProduktgruppenUsed collection and a maximum item count. The no-argument constructor
 * creates both collections, with this object as their parent, and the name and count holders; the
 * id and parent constructors run it first. The Druckverfahren reference stays null until
 * setDruckverfahren assigns it, and getDruckverfahren goes through the system database on each
 * call. Import, field listing and list element rendering are passed to the superclass unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Druckverfahren;
import beltavia.kalkulation.komponente.PapierHitlistenItems;
import beltavia.kalkulation.komponente.ProduktgruppenUsed;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class PapierHitlisteGenerated extends AbstractKalkulationsObject
{
    protected PapierHitlistenItems _papierHitlistenItems;
    protected MsString _name;
    /**
     * Not created in the constructor, so it is null until setDruckverfahren assigns it, and until
     * then childs reports null under the Druckverfahren key.
     */
    protected Druckverfahren _druckverfahren;
    protected ProduktgruppenUsed _produktgruppen;
    protected MsInteger _maxItems;

    public PapierHitlisteGenerated()
    {
        _papierHitlistenItems = new PapierHitlistenItems(this);
        _name = new MsString();
        _produktgruppen = new ProduktgruppenUsed(this);
        _maxItems = new MsInteger();
    }

    public PapierHitlisteGenerated(Integer pId)
    {
        this();
        setId(pId);
    }

    public PapierHitlisteGenerated(MsObject pParent)
    {
        this();
        setParent(pParent);
    }

    public void setPapierHitlistenItems(MsCollection pPapierHitlistenItems)
    {
        // Fills the collection created in the constructor rather than replacing it.
        _papierHitlistenItems.fillFrom(pPapierHitlistenItems);
    }

    public PapierHitlistenItems getPapierHitlistenItems()
    {
        return _papierHitlistenItems;
    }

    public MsString getName()
    {
        return _name;
    }

    public void setName(MsString pName)
    {
        _name = pName;
    }

    /**
     * Writes the text into the held MsString, while the MsString overload above replaces the
     * holder itself.
     */
    public void setName(String pName)
    {
        _name.set(pName);
    }

    public Druckverfahren getDruckverfahren()
    {
        // Passes the current reference to queryLoadObject of the system database before returning
        // it, on every call to this getter.
        MsSystem.getDatabase().queryLoadObject(_druckverfahren);
        return _druckverfahren;
    }

    public void setDruckverfahren(Druckverfahren pDruckverfahren)
    {
        _druckverfahren = pDruckverfahren;
    }

    public void setProduktgruppen(MsCollection pProduktgruppen)
    {
        // Like setPapierHitlistenItems, this keeps the collection created in the constructor and
        // only fills it.
        _produktgruppen.fillFrom(pProduktgruppen);
    }

    public ProduktgruppenUsed getProduktgruppen()
    {
        return _produktgruppen;
    }

    public MsInteger getMaxItems()
    {
        return _maxItems;
    }

    public void setMaxItems(MsInteger pMaxItems)
    {
        _maxItems = pMaxItems;
    }

    public void setMaxItems(Integer pMaxItems)
    {
        // Writes into the held MsInteger; the MsInteger overload above swaps the holder, so a
        // reference from getMaxItems taken before that swap no longer tracks this object.
        _maxItems.set(pMaxItems);
    }

    public void setMaxItems(int pMaxItems)
    {
        _maxItems.set(pMaxItems);
    }

    public MsChilds childs()
    {
        MsChilds myChilds = super.childs();
        myChilds.add("PapierHitlistenItems", _papierHitlistenItems);
        myChilds.add("Name", _name);
        myChilds.add("Druckverfahren", _druckverfahren);
        myChilds.add("Produktgruppen", _produktgruppen);
        myChilds.add("MaxItems", _maxItems);
        return myChilds;
    }

    public MsIvars ivars()
    {
        MsIvars myIvars = super.ivars();
        myIvars.add("beltavia.kalkulation.komponente.PapierHitlistenItems", "papierHitlistenItems");
        myIvars.add("beltavia.system.MsString", "name");
        myIvars.add("beltavia.kalkulation.komponente.Druckverfahren", "druckverfahren");
        myIvars.add("beltavia.kalkulation.komponente.ProduktgruppenUsed", "produktgruppen");
        myIvars.add("beltavia.system.MsInteger", "maxItems");
        return myIvars;
    }

    public void importData(ImportedData pData, XmlElement pXmlPapierHitliste)
    {
        // Delegates unchanged to the superclass import; a subclass can override this to read
        // further parts of the XML element.
        super.importData(pData, pXmlPapierHitliste);
    }

    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    public String getAsListenElement(ListenElement pParent)
    {
        return super.getAsListenElement(pParent);
    }

    public String infoString()
    {
        return super.infoString();
    }
}
