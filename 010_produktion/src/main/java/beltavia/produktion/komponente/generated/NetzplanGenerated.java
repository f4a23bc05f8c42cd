/*
 * Owns an AlleNodes collection that the no-argument constructor builds once with this, and the id
 * and parent constructors run that constructor first. setAlleNodes copies entries into that
 * collection rather than replacing it. The getter returns the collection directly without a
 * database call. childs() and ivars() list it after the superclass's entries.
 */
package beltavia.produktion.komponente.generated;

public abstract class NetzplanGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject
{

    protected beltavia.produktion.komponente.AlleNodes _alleNodes;

    public NetzplanGenerated()
    {

        _alleNodes = new beltavia.produktion.komponente.AlleNodes(this);
    }

    public NetzplanGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public NetzplanGenerated(beltavia.system.MsObject parent)
    {
        this();
        setParent(parent);
    }

    /**
     * No method here reassigns the field, so a collection obtained earlier from getAlleNodes is
     * the same object that gets filled.
     */
    public void setAlleNodes(beltavia.system.MsCollection value)
    {
        _alleNodes.fillFrom(value);
    }

    public beltavia.produktion.komponente.AlleNodes getAlleNodes()
    {
        return _alleNodes;
    }

    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();

        childs.add("AlleNodes", _alleNodes);

        return childs;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();

        ivars.add("beltavia.produktion.komponente.AlleNodes", "alleNodes");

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
