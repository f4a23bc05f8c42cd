/*
 * Describes a Partnerbetrieb with a name wrapper, two collections, an ObjectId and an MsBoolean
 * flag. The no-argument constructor creates every field, so none starts null, and the id and
 * parent constructors run it first. Getters return fields directly with no database call. Value
 * fields are either replaced by their wrapper setters or updated in place by their plain-value
 * setters, while the collection setters fill the existing collections in place.
 */
package beltavia.produktion.komponente.generated;

public abstract class PartnerbetriebGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject
{

    protected beltavia.system.MsString _name;
    /**
     * Both collections are constructed with this, and the setters below keep those instances by
     * calling fillFrom instead of assigning.
     */
    protected beltavia.produktion.komponente.AlleAnsprechpartner _alleAnsprechpartner;
    protected beltavia.produktion.komponente.AlleAnschriften _alleAnschriften;
    protected beltavia.system.ObjectId _einklieferant;
    protected beltavia.system.MsBoolean _isGelöscht;

    public PartnerbetriebGenerated()
    {

        _name = new beltavia.system.MsString();
        _alleAnsprechpartner = new beltavia.produktion.komponente.AlleAnsprechpartner(this);
        _alleAnschriften = new beltavia.produktion.komponente.AlleAnschriften(this);
        _einklieferant = new beltavia.system.ObjectId();
        _isGelöscht = new beltavia.system.MsBoolean();
    }

    public PartnerbetriebGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public PartnerbetriebGenerated(beltavia.system.MsObject parent)
    {
        this();
        setParent(parent);
    }

    public beltavia.system.MsString getName()
    {
        return _name;
    }

    /**
     * Replacing the wrapper means a later setName(String) writes into the object passed here,
     * which the caller may still hold.
     */
    public void setName(beltavia.system.MsString theName)
    {
        _name = theName;
    }

    public void setName(String value)
    {
        _name.set(value);
    }

    /**
     * Copies from value into the existing collection, so references handed out earlier by
     * getAlleAnsprechpartner keep pointing at it.
     */
    public void setAlleAnsprechpartner(beltavia.system.MsCollection value)
    {
        _alleAnsprechpartner.fillFrom(value);
    }

    public beltavia.produktion.komponente.AlleAnsprechpartner getAlleAnsprechpartner()
    {
        return _alleAnsprechpartner;
    }

    public void setAlleAnschriften(beltavia.system.MsCollection value)
    {
        _alleAnschriften.fillFrom(value);
    }

    public beltavia.produktion.komponente.AlleAnschriften getAlleAnschriften()
    {
        return _alleAnschriften;
    }

    public beltavia.system.ObjectId getEinklieferant()
    {
        return _einklieferant;
    }

    /**
     * Stores the id object as a whole; unlike the wrapper fields, ObjectId has no plain-value
     * overload here.
     */
    public void setEinklieferant(beltavia.system.ObjectId theEinklieferant)
    {
        _einklieferant = theEinklieferant;
    }

    public beltavia.system.MsBoolean getIsGelöscht()
    {
        return _isGelöscht;
    }

    public void setIsGelöscht(beltavia.system.MsBoolean theIsGelöscht)
    {
        _isGelöscht = theIsGelöscht;
    }

    /**
     * Updates the current flag wrapper in place, so it throws a NullPointerException if
     * setIsGelöscht(MsBoolean) was given null.
     */
    public void setIsGelöscht(Boolean value)
    {
        _isGelöscht.set(value);
    }

    public void setIsGelöscht(boolean value)
    {
        _isGelöscht.set(value);
    }

    /**
     * Adds the five fields in declaration order after the superclass's entries; ivars() below
     * lists the same five under lower-case names and their type names.
     */
    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();

        childs.add("Name", _name);
        childs.add("AlleAnsprechpartner", _alleAnsprechpartner);
        childs.add("AlleAnschriften", _alleAnschriften);
        childs.add("Einklieferant", _einklieferant);
        childs.add("IsGelöscht", _isGelöscht);

        return childs;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();

        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.produktion.komponente.AlleAnsprechpartner", "alleAnsprechpartner");
        ivars.add("beltavia.produktion.komponente.AlleAnschriften", "alleAnschriften");
        ivars.add("beltavia.system.ObjectId", "einklieferant");
        ivars.add("beltavia.system.MsBoolean", "isGelöscht");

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
