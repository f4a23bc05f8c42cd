/*
 * Persistent object holding a collection of AnfragenFufcrKalkulation plus an ObjectId and a
 * string, kalkObject and kalkString. The collection is created once with this object as its parent
 * and is only refilled by its setter, while the other two fields can be swapped for new holders.
 * childs and ivars list the three fields in the same order, under capitalised labels and
 * lower-case field names respectively.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.AnfragenFufcrKalkulation;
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

public abstract class KalkulationFufcrAnfragenGenerated
extends AbstractEinkaufObject
{
	public KalkulationFufcrAnfragenGenerated()
	{
		super();
	}

	public KalkulationFufcrAnfragenGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public KalkulationFufcrAnfragenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Java runs this field initialiser only after the superclass constructor returns, so the
	 * collection does not yet exist while AbstractEinkaufObject's constructor runs.
	 */
	protected AnfragenFufcrKalkulation _anfragen = new AnfragenFufcrKalkulation(this);

	public void setAnfragen(MsCollection v)
	{
		// Fills the existing collection from v rather than storing v, so a reference taken earlier
		// from getAnfragen still points at the live collection.
		_anfragen.fillFrom(v);
	}

	public AnfragenFufcrKalkulation getAnfragen()
	{
		return _anfragen;
	}
	protected ObjectId _kalkObject = new ObjectId();

	public ObjectId getKalkObject()
	{
		return _kalkObject;
	}

	public void setKalkObject(ObjectId v)
	{
		_kalkObject = v;
	}
	/**
	 * Starts as an empty holder; setKalkString(String) writes into it, whereas
	 * setKalkString(MsString) swaps it for the given object.
	 */
	protected MsString _kalkString = new MsString();

	public MsString getKalkString()
	{
		return _kalkString;
	}

	public void setKalkString(MsString v)
	{
		_kalkString = v;
	}

	public void setKalkString(String v)
	{
		_kalkString.set(v);
	}
	public MsChilds childs()
	{
		MsChilds result = super.childs();
		result.add("Anfragen", _anfragen);
		result.add("KalkObject", _kalkObject);
		result.add("KalkString", _kalkString);
		return result;
	}

	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add("beltavia.einkauf.komponente.AnfragenFufcrKalkulation", "anfragen");
		result.add(ObjectId.class.getName(), "kalkObject");
		result.add(MsString.class.getName(), "kalkString");
		return result;
	}
	public void importData(ImportedData data, XmlElement element)
	{
		super.importData(data, element);
	}
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	public String getAsListenElement(ListenElement listenElement)
	{
		return super.getAsListenElement(listenElement);
	}
	public String infoString()
	{
		return super.infoString();
	}

}
