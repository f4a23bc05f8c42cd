/*
 * Keeps one process reference and two node collections, AlleVorgaenger and AlleNachfolger, which
 * the no-argument constructor builds with this. The process reference starts null;
 * setAbstractProzess and setAbstractProduktionsObject both store into it.
 * getAbstractProduktionsObject passes it through the database's queryLoadObject before returning
 * it. The two collections are filled in place by their setters and returned without a database
 * call.
 */
package beltavia.produktion.komponente.generated;

public abstract class NodeGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject
{

    /**
     * Declared as AbstractProduktionsObject, while ivars() records it under the AbstractProzess
     * type name.
     */
    protected beltavia.produktion.komponente.AbstractProduktionsObject _abstractProzess;
    protected beltavia.produktion.komponente.AlleVorgaenger _alleVorgaenger;
    protected beltavia.produktion.komponente.AlleNachfolger _alleNachfolger;

    public NodeGenerated()
    {

        _alleVorgaenger = new beltavia.produktion.komponente.AlleVorgaenger(this);
        _alleNachfolger = new beltavia.produktion.komponente.AlleNachfolger(this);
    }

    public NodeGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public NodeGenerated(beltavia.system.MsObject parent)
    {
        this();
        setParent(parent);
    }

    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();

        childs.add("AbstractProzess", _abstractProzess);
        childs.add("AlleVorgaenger", _alleVorgaenger);
        childs.add("AlleNachfolger", _alleNachfolger);

        return childs;
    }

    /**
     * The cast throws ClassCastException when the argument is an AbstractProzess that is not also
     * an AbstractProduktionsObject; a null argument passes the cast and clears the field.
     */
    public void setAbstractProzess(beltavia.produktion.komponente.AbstractProzess theAbstractProzess)
    {
        _abstractProzess = (beltavia.produktion.komponente.AbstractProduktionsObject)theAbstractProzess;
    }

    public beltavia.produktion.komponente.AbstractProduktionsObject getAbstractProduktionsObject()
    {
        beltavia.system.MsSystem.getDatabase().queryLoadObject(_abstractProzess);
        return _abstractProzess;
    }

    public void setAbstractProduktionsObject(beltavia.produktion.komponente.AbstractProduktionsObject theAbstractProzess)
    {
        _abstractProzess = theAbstractProzess;
    }

    /**
     * Each concrete subclass has to supply this; nothing in this class calls it.
     */
    public abstract void initAbstractProzess();

    /**
     * Fills the collection made in the constructor instead of swapping it, so the instance built
     * with this stays in place; setAlleNachfolger works the same way.
     */
    public void setAlleVorgaenger(beltavia.system.MsCollection value)
    {
        _alleVorgaenger.fillFrom(value);
    }

    public beltavia.produktion.komponente.AlleVorgaenger getAlleVorgaenger()
    {
        return _alleVorgaenger;
    }

    public void setAlleNachfolger(beltavia.system.MsCollection value)
    {
        _alleNachfolger.fillFrom(value);
    }

    public beltavia.produktion.komponente.AlleNachfolger getAlleNachfolger()
    {
        return _alleNachfolger;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();

        ivars.add("beltavia.produktion.komponente.AbstractProzess", "abstractProzess");
        ivars.add("beltavia.produktion.komponente.AlleVorgaenger", "alleVorgaenger");
        ivars.add("beltavia.produktion.komponente.AlleNachfolger", "alleNachfolger");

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
