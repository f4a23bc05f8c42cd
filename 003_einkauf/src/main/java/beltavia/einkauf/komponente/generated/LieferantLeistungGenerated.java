/*
 * Persistent service object built on AbstractMaterial, with a name, a kalkBereich ObjectId and a
 * KalkulationenFufcrAnfragen collection stored as fremdkostenFürAnfragen. The collection is
 * created with this object as parent and refilled, not replaced, by its setter; name and
 * kalkBereich can be swapped for new holders. childs and ivars list the three fields in the same
 * order, and the labels keep the umlaut of the field name.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractMaterial;
import beltavia.einkauf.komponente.KalkulationenFufcrAnfragen;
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

public abstract class LieferantLeistungGenerated
extends AbstractMaterial
{
	public LieferantLeistungGenerated()
	{
		super();
	}

	public LieferantLeistungGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public LieferantLeistungGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	protected MsString _name = new MsString();

	public MsString getName()
	{
		return _name;
	}

	public void setName(MsString v)
	{
		_name = v;
	}

	public void setName(String v)
	{
		_name.set(v);
	}
	/**
	 * Stored as a plain ObjectId, so getKalkBereich returns it without any database load, unlike
	 * the reference getters elsewhere in the package.
	 */
	protected ObjectId _kalkBereich = new ObjectId();

	public ObjectId getKalkBereich()
	{
		return _kalkBereich;
	}

	public void setKalkBereich(ObjectId v)
	{
		_kalkBereich = v;
	}
	/**
	 * Created in the field initialiser and not reassigned in this class; the setter calls fillFrom
	 * on it instead of storing v, so a collection handed out earlier by the getter stays the live
	 * one.
	 */
	protected KalkulationenFufcrAnfragen _fremdkostenFürAnfragen = new KalkulationenFufcrAnfragen(this);

	public void setFremdkostenFürAnfragen(MsCollection v)
	{
		_fremdkostenFürAnfragen.fillFrom(v);
	}

	public KalkulationenFufcrAnfragen getFremdkostenFürAnfragen()
	{
		return _fremdkostenFürAnfragen;
	}
	public MsChilds childs()
	{
		MsChilds result = super.childs();
		result.add("Name", _name);
		result.add("KalkBereich", _kalkBereich);
		// The label "FremdkostenFürAnfragen" contains an umlaut, so it has to be written exactly
		// as here wherever the label is looked up.
		result.add("FremdkostenFürAnfragen", _fremdkostenFürAnfragen);
		return result;
	}

	/**
	 * The collection type is a literal string, not a class.getName() call,
	 * so renames do not reach it.
	 */
	public MsIvars ivars()
	{
		// These entries follow the same order as the labels in childs: name, kalkBereich, then the
		// collection.
		MsIvars result = super.ivars();
		result.add(MsString.class.getName(), "name");
		result.add(ObjectId.class.getName(), "kalkBereich");
		result.add("beltavia.einkauf.komponente.KalkulationenFufcrAnfragen", "fremdkostenFürAnfragen");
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
