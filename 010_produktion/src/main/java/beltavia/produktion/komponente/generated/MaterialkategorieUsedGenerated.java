/*
 * Links an object to one Materialkategorie through a single reference field. Nothing is created in
 * the constructors, so _kategorie is null until setKategorie stores a category. getKategorie hands
 * the field to the database's queryLoadObject before returning it. childs() and ivars() add it
 * under Kategorie and kategorie.
 */
package beltavia.produktion.komponente.generated;

public abstract class MaterialkategorieUsedGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject
{

    protected beltavia.produktion.komponente.Materialkategorie _kategorie;

    public MaterialkategorieUsedGenerated()
    {


    }

    public MaterialkategorieUsedGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public MaterialkategorieUsedGenerated(beltavia.system.MsObject parent)
    {
        this();
        setParent(parent);
    }

    public beltavia.produktion.komponente.Materialkategorie getKategorie()
    {
        beltavia.system.MsSystem.getDatabase().queryLoadObject(_kategorie);
        return _kategorie;
    }

    /**
     * Stores the reference only; the database call happens on the next getKategorie.
     */
    public void setKategorie(beltavia.produktion.komponente.Materialkategorie theKategorie)
    {
        _kategorie = theKategorie;
    }

    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();

        childs.add("Kategorie", _kategorie);

        return childs;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();

        ivars.add("beltavia.produktion.komponente.Materialkategorie", "kategorie");

        return ivars;
    }

    /**
     * Delegates to the superclass import with no handling of the category field here.
     */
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
