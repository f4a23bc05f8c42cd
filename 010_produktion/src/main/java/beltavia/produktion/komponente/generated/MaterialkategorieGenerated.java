/*
 * Describes a Materialkategorie with a name wrapper and a reference to an AlleMaterialien
 * collection. The no-argument constructor creates only the name wrapper, so the collection
 * reference is null until setAlleMaterialien stores one. The getter passes that reference through
 * the database's queryLoadObject on every read. childs() and ivars() list both fields after the
 * superclass's entries.
 */
package beltavia.produktion.komponente.generated;

public abstract class MaterialkategorieGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject
{

    protected beltavia.system.MsString _name;
    /**
     * Held as a plain reference, not constructed with this, and its setter replaces it as a whole
     * rather than filling it.
     */
    protected beltavia.produktion.komponente.AlleMaterialien _alleMaterialien;

    public MaterialkategorieGenerated()
    {

        _name = new beltavia.system.MsString();
    }

    public MaterialkategorieGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public MaterialkategorieGenerated(beltavia.system.MsObject parent)
    {
        this();
        setParent(parent);
    }

    public beltavia.system.MsString getName()
    {
        return _name;
    }

    public void setName(beltavia.system.MsString theName)
    {
        _name = theName;
    }

    /**
     * Writes into the existing name wrapper; if setName(MsString) was given null first, this
     * throws a NullPointerException.
     */
    public void setName(String value)
    {
        _name.set(value);
    }

    public beltavia.produktion.komponente.AlleMaterialien getAlleMaterialien()
    {
        beltavia.system.MsSystem.getDatabase().queryLoadObject(_alleMaterialien);
        return _alleMaterialien;
    }

    public void setAlleMaterialien(beltavia.produktion.komponente.AlleMaterialien theAlleMaterialien)
    {
        _alleMaterialien = theAlleMaterialien;
    }

    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();

        childs.add("Name", _name);
        childs.add("AlleMaterialien", _alleMaterialien);

        return childs;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();

        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.produktion.komponente.AlleMaterialien", "alleMaterialien");

        return ivars;
    }

    public void importData(beltavia.system.ImportedData importedData, beltavia.system.xmlmessages.XmlElement xmlElement)
    {
        super.importData(importedData, xmlElement);

    }

    public beltavia.system.NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    public String getAsListenElement(beltavia.system.schickimicki.ListenElement listenElement)
    {
        return super.getAsListenElement(listenElement);
    }

    public String infoString()
    {
        return super.infoString();
    }
}
