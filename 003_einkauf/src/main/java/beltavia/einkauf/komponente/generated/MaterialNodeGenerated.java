/*
 * Material node on top of AbstractMaterial that holds a name, a MaterialienUsed collection and an
 * ObjectId under KalkMaterialien. All three are created when the object is built, so the getters
 * return null only after a setter has been given null. childs and ivars publish the three fields
 * after the parent's entries. importData, getAlleFelder, getAsListenElement and infoString leave
 * the parent's behaviour unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractMaterial;
import beltavia.einkauf.komponente.MaterialienUsed;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class MaterialNodeGenerated extends AbstractMaterial
{
	public MaterialNodeGenerated()
	{
	}

	public MaterialNodeGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public MaterialNodeGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

	protected MsString _name = new MsString();

	public MsString getName()
	{
		return _name;
	}

	public void setName(MsString name)
	{
		_name = name;
	}

	public void setName(String name)
	{
		_name.set(name);
	}

    /**
     * Built by passing this node to the MaterialienUsed constructor. The initializer runs before
     * any constructor body, so the collection exists before setId or setParent is called.
     */
    protected MaterialienUsed _materialien = new MaterialienUsed(this);

	/**
	 * Copies the entries of the given collection into the existing one via fillFrom instead of
	 * swapping the field, so the collection object created with this node is kept.
	 */
	public void setMaterialien(MsCollection materialien)
	{
	    _materialien.fillFrom(materialien);
	}

    public MaterialienUsed getMaterialien()
	{
	    return _materialien;
	}
	
    protected ObjectId _kalkMaterialien = new ObjectId();

	public ObjectId getKalkMaterialien()
	{
		return _kalkMaterialien;
	}	

	public void setKalkMaterialien(ObjectId kalkMaterialien)
	{
		_kalkMaterialien = kalkMaterialien;
	}

    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Name", _name);
        childs.add("Materialien", _materialien);
        childs.add("KalkMaterialien", _kalkMaterialien);
        return childs;
    }

    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.einkauf.komponente.MaterialienUsed", "materialien");
        ivars.add("beltavia.system.ObjectId", "kalkMaterialien");
        return ivars;
    }

    public void importData(ImportedData data, XmlElement xeRoot)
    {
        super.importData(data, xeRoot);
    }

    public NamedObjectIds getAlleFelder()
    {
        NamedObjectIds fields = super.getAlleFelder();
        
        return fields;
    }

    public String getAsListenElement(ListenElement listenElement)
    {
        String xml = super.getAsListenElement(listenElement);

        return xml;
    }

    public String infoString()
    {
        String infoString = super.infoString();

        return infoString;
    }

}
