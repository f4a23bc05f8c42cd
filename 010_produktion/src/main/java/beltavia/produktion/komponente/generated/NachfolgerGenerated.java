/*
 * Holds one Node reference in a single field. The constructors create nothing, so _node stays null
 * until setNode is called. getNode passes the field through the database's queryLoadObject on each
 * read. childs() and ivars() add it after the superclass's entries.
 */
package beltavia.produktion.komponente.generated;

public abstract class NachfolgerGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject
{

    protected beltavia.produktion.komponente.Node _node;

    public NachfolgerGenerated()
    {


    }

    public NachfolgerGenerated(Integer id)
    {
        this();
        setId(id);
    }

    public NachfolgerGenerated(beltavia.system.MsObject parent)
    {
        this();
        setParent(parent);
    }

    /**
     * Reads go through the database each time, while setNode only swaps the reference, so a node
     * set there reaches queryLoadObject on the next getNode call.
     */
    public beltavia.produktion.komponente.Node getNode()
    {
        beltavia.system.MsSystem.getDatabase().queryLoadObject(_node);
        return _node;
    }

    public void setNode(beltavia.produktion.komponente.Node theNode)
    {
        _node = theNode;
    }

    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();

        childs.add("Node", _node);

        return childs;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();

        ivars.add("beltavia.produktion.komponente.Node", "node");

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
