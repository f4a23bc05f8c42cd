/*
 * Extends AbstractKomponente with one reference to a Produktgruppe and registers it in the
 * framework's generic field lists. childs() adds it under the name Produktgruppe and ivars() adds
 * it as produktgruppe with its class name, both after the superclass entries, so the two lists
 * have to be changed together when a field is added. Reading the reference goes through the
 * database first. The import, field-list and list-element overrides only delegate to the
 * superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKomponente;
import beltavia.kalkulation.komponente.Produktgruppe;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class Sue4tzeUndBlocksKomponenteGenerated extends AbstractKomponente
{
    /**
     * No constructor sets this field, so it stays null until setProduktgruppe is called.
     */
    protected Produktgruppe _produktgruppe;

    public Sue4tzeUndBlocksKomponenteGenerated()
    {
        super();
    }

    public Sue4tzeUndBlocksKomponenteGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public Sue4tzeUndBlocksKomponenteGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

    /**
     * Hands the stored reference to the database's queryLoadObject on each call and then returns
     * that same reference; the setter only stores the value and does not touch the database.
     */
    public Produktgruppe getProduktgruppe()
    { 
        MsSystem.getDatabase().queryLoadObject(_produktgruppe);
        return _produktgruppe; 
    }
    public void setProduktgruppe(Produktgruppe produktgruppe)
    { _produktgruppe = produktgruppe; }

    @Override
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Produktgruppe", _produktgruppe);
        return childs;
    }

    @Override
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.kalkulation.komponente.Produktgruppe", "produktgruppe");
        return ivars;
    }

    /**
     * Adds nothing to the superclass import; produktgruppe is not read from the XML element here.
     */
    @Override
    public void importData(ImportedData data, XmlElement xmlElement)
    {
        super.importData(data, xmlElement);
    }

    @Override
    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    @Override
    public String getAsListenElement(ListenElement listenElement)
    {
        return super.getAsListenElement(listenElement);
    }

    public String infoString()
    {
        return super.infoString(); 
    }
}
