/*
 * Reference to a MengenEinheit plus a queryParameter flag, on top of AbstractEinkaufObject. The
 * unit is assigned through setMengenEinheit and passed to queryLoadObject on the Einkauf database
 * each time getMengenEinheit is read. The flag sits in an MsBoolean holder created with the
 * object. childs and ivars add both fields after the parent's entries, and the other overrides
 * keep the parent's behaviour.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.MengenEinheit;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class MengenEinheitUsedGenerated extends AbstractEinkaufObject
{
	public MengenEinheitUsedGenerated()
	{
	}

	public MengenEinheitUsedGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public MengenEinheitUsedGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

	/**
	 * Has no initializer, so it is null until setMengenEinheit runs; childs then adds a null value
	 * under MengenEinheit.
	 */
	protected MengenEinheit _mengenEinheit;

	public MengenEinheit getMengenEinheit()
	{
        // The load call is made on every read, not only the first, and also when the field is
        // still null.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_mengenEinheit);
		return _mengenEinheit;
	}

	public void setMengenEinheit(MengenEinheit mengenEinheit)
	{
		_mengenEinheit = mengenEinheit;
	}

    protected MsBoolean _queryParameter = new MsBoolean();

    public MsBoolean getQueryParameter()
    {
        return _queryParameter;
    }

    /**
     * Swaps the holder; the Boolean and boolean overloads write into the existing MsBoolean
     * instead.
     */
    public void setQueryParameter(MsBoolean queryParameter)
    {
    	_queryParameter = queryParameter;
    }

    public void setQueryParameter(Boolean queryParameter)
    {
    	_queryParameter.set(queryParameter);
    }

    public void setQueryParameter(boolean queryParameter)
    {
    	_queryParameter.set(queryParameter);
    }
    
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("MengenEinheit", _mengenEinheit);
        childs.add("QueryParameter", _queryParameter);
        return childs;
    }

    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.einkauf.komponente.MengenEinheit", "mengenEinheit");
        ivars.add("beltavia.system.MsBoolean", "queryParameter");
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
