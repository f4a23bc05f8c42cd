/*
 * Extends a press with a KlickPreise collection and a FarbFue4cher reference, and publishes both
 * through childs() and ivars() after the parent's entries. The collection exists from construction
 * and is refilled in place. The reference stays null until setFarbFächer() runs and is passed to
 * MsSystem.getDatabase().queryLoadObject on every read. The remaining overrides pass straight to
 * the parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDruckmaschine;
import beltavia.kalkulation.komponente.FarbFue4cher;
import beltavia.kalkulation.komponente.KlickPreise;
import beltavia.system.ImportedData;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractDigitalDruckmaschineGenerated extends AbstractDruckmaschine
{
	/**
	 * Built with this object as parent while fields initialise, so it already exists when the id
	 * or parent constructors call setId or setParent.
	 */
	protected KlickPreise _klickPreise = new KlickPreise(this); 
	protected FarbFue4cher _farbFächer;  

	public AbstractDigitalDruckmaschineGenerated()
	{
		super();
	}

	public AbstractDigitalDruckmaschineGenerated(java.lang.Integer id)
	{
		this();
		this.setId(id);
	}

	public AbstractDigitalDruckmaschineGenerated(MsObject parent)
	{
		this();
        this.setParent(parent);
	}

	/**
	 * Fills the existing collection from the argument instead of replacing the field, so
	 * getKlickPreise() keeps returning the same instance.
	 */
	public void setKlickPreise(MsCollection klickPreise)
	{
		_klickPreise.fillFrom(klickPreise);
	}

	public KlickPreise getKlickPreise()
	{
		return _klickPreise;
	}

	public FarbFue4cher getFarbFächer()
	{
		MsSystem.getDatabase().queryLoadObject(_farbFächer);
		return _farbFächer;
	}

	public void setFarbFächer(FarbFue4cher farbFächer)
	{
		_farbFächer = farbFächer;
	}

    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds result = super.childs();
        result.add("KlickPreise", _klickPreise);
        result.add("FarbFächer", _farbFächer);

        return result;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars result = super.ivars();
        result.add("beltavia.kalkulation.komponente.KlickPreise", "klickPreise");
        result.add("beltavia.kalkulation.komponente.FarbFue4cher", "farbFächer");

        return result;
    }


    public void importData(ImportedData importedData,XmlElement obj) 
    {
        super.importData(importedData,obj); 
    }

    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }
    @Override
    public String getAsListenElement(ListenElement listenElement)
    {
        return super.getAsListenElement(listenElement);
    }
	public java.lang.String infoString()
	{
		return super.infoString();
	}

}
