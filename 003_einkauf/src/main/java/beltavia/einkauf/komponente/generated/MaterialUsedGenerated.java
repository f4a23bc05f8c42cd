/*
 * Use of a material together with its EinkPreislisten, on top of AbstractMaterial. The referenced
 * material is set from outside and passed to queryLoadObject on the Einkauf database on every
 * getMaterial call. The price lists are built in the no-argument constructor, which the id and
 * parent constructors call first. Subclasses must supply initMaterial.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractMaterial;
import beltavia.einkauf.komponente.EinkPreislisten;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class MaterialUsedGenerated extends AbstractMaterial
{
	public MaterialUsedGenerated()
	{
		// Built here rather than at the field, so each constructor reaches it through this() and
		// gets a collection created with this object.
		this._preislisten = new EinkPreislisten(this);
	}

	public MaterialUsedGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public MaterialUsedGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

	public abstract void initMaterial();
	
	/**
	 * Null until setMaterial is called; getMaterial and childs pass it on even when it is null.
	 */
	protected AbstractMaterial _material;

	public AbstractMaterial getMaterial()
	{
	    Einkauf.getEinkauf().getDatabase().queryLoadObject(_material);
	    return _material;
	}

	public void setMaterial(AbstractMaterial material)
	{
		_material = material;
	}

    protected EinkPreislisten _preislisten;

	/**
	 * Fills the existing price-list collection from the argument instead of replacing the field.
	 */
	public void setPreislisten(MsCollection preislisten)
	{
	    _preislisten.fillFrom(preislisten);
	}

    public EinkPreislisten getPreislisten()
	{
	    return _preislisten;
	}
	


    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("Material", _material);
        childs.add("Preislisten", _preislisten);
        return childs;
    }

    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.einkauf.komponente.AbstractMaterial", "material");
        ivars.add("beltavia.einkauf.komponente.EinkPreislisten", "preislisten");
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
