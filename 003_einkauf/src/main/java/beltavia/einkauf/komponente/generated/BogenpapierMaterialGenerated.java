/*
 * Adds a Format and a Grammgewicht value to a material leaf, held in MsFormat and MsInteger
 * wrappers. Both fields start as fresh wrapper instances, so their getters return null only if a
 * wrapper setter was given null. childs() and ivars() register the two fields after the superclass
 * entries.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractMaterialLeaf;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class BogenpapierMaterialGenerated extends AbstractMaterialLeaf
{
    /**
     * Both initializers run for each instance, so every object owns its own wrappers rather than
     * sharing them.
     */
    protected MsFormat _format = new MsFormat();
    protected MsInteger _grammgewicht = new MsInteger();

    public BogenpapierMaterialGenerated()
    {
        super();
    }

    public BogenpapierMaterialGenerated(Integer identity)
    {
        this();
        setId(identity);
    }

    public BogenpapierMaterialGenerated(MsObject parent_Object)
    {
        this();
        setParent(parent_Object);
    }

    public MsFormat getFormat()
    {
        return _format;
    }

    /**
     * Replaces the wrapper object itself; a reference obtained earlier from getFormat still points
     * at the old one.
     */
    public void setFormat(MsFormat theFormat)
    {
        _format = theFormat;
    }

    public MsInteger getGrammgewicht()
    {
        return _grammgewicht;
    }

    public void setGrammgewicht(MsInteger theGrammgewicht)
    {
        _grammgewicht = theGrammgewicht;
    }

    /**
     * Writes into the existing wrapper instead of replacing it, so a result returned earlier by
     * getGrammgewicht shows the new value. The int overload below does the same.
     */
    public void setGrammgewicht( Integer theGrammgewicht )
    {
        _grammgewicht.set(theGrammgewicht);
    }

    public void setGrammgewicht( int theGrammgewicht )
    {
        _grammgewicht.set(theGrammgewicht);
    }

    /**
     * Registers the current wrapper objects as named children after those of the superclass.
     */
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Format", _format);
        childs.add("Grammgewicht", _grammgewicht);
        return childs;
    }

    /**
     * Type names are fully qualified, and field names drop the underscore.
     */
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsFormat","format");
        ivars.add("beltavia.system.MsInteger","grammgewicht");
        return ivars;
    }

    public void importData(ImportedData importedData, XmlElement object)
    {
        super.importData(importedData,object);
    }

    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    public String getAsListenElement( ListenElement element )
    {
        return super.getAsListenElement(element);
    }

    public String infoString()
    {
        return super.infoString();
    }

}
