/*
 * Holds six fields: a description, an owned collection of material requirements, an ObjectId, a
 * time requirement and two quantity references. The no-argument constructor creates the value
 * fields and the collection, passing this object as the collection's owner. The two quantity
 * references stay null until their setters run, and their getters call queryLoadObject on the
 * stored object before returning it. childs and ivars list the six fields in the same order for
 * the framework, and the other overrides pass to the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.AlleMaterialbedarfe;
import beltavia.produktion.komponente.AusgangsMenge;
import beltavia.produktion.komponente.VerarbeitungsMenge;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ArbeitGenerated extends AbstractProduktionsObject{
	
	protected MsString _beschreibung;
	protected AlleMaterialbedarfe _alleMaterialbedarfe;
	protected ObjectId _avgsid;
	protected MsTime _zeitbedarf;
	/**
	 * No constructor creates _ausgangsMenge or _verarbeitungsMenge, so both stay null until they
	 * are set.
	 */
	protected AusgangsMenge _ausgangsMenge;
	protected VerarbeitungsMenge _verarbeitungsMenge;
	
	
	public ArbeitGenerated ()
	{
		_beschreibung = new MsString();
		// The collection receives this object at construction, and no method here replaces it.
		_alleMaterialbedarfe = new AlleMaterialbedarfe(this);
		_avgsid = new ObjectId();
		_zeitbedarf = new MsTime();
	}
	
	public ArbeitGenerated (Integer id)
	{
		this ();
		setId(id);
	}
	
	public ArbeitGenerated (MsObject parent)
	{
		this ();
		setParent(parent);
	}
	
	public MsString getBeschreibung()
	{
		return _beschreibung;
	}
	
	public void setBeschreibung(MsString value)
	{
		_beschreibung = value;
	}
	
	public void setBeschreibung(String value)
	{
		_beschreibung.set(value);
	}

	/**
	 * Fills the existing collection from the given one instead of assigning the argument, so
	 * getAlleMaterialbedarfe keeps returning the same collection object.
	 */
	public void setAlleMaterialbedarfe(MsCollection collection)
	{
		_alleMaterialbedarfe.fillFrom(collection);
	}

	public AlleMaterialbedarfe getAlleMaterialbedarfe()
	{
		return _alleMaterialbedarfe;
	}
	
	public ObjectId getAvgsid()
	{
		return _avgsid;
	}

	/**
	 * Unlike the MsString fields, ObjectId and MsTime have only a replacing setter, with no
	 * overload that writes into the current object.
	 */
	public void setAvgsid(ObjectId avgsid)
	{
		_avgsid = avgsid;
	}

	public MsTime getZeitbedarf()
	{
		return _zeitbedarf;
	}

	public void setZeitbedarf(MsTime zeitbedarf)
	{
		_zeitbedarf = zeitbedarf;
	}
	
	/**
	 * On every call, passes the stored reference to queryLoadObject before returning it.
	 */
	public AusgangsMenge getAusgangsMenge()
	{
		MsSystem.getDatabase().queryLoadObject(_ausgangsMenge);

		return _ausgangsMenge;
	}

	public void setAusgangsMenge(AusgangsMenge ausgangsMenge)
	{
		_ausgangsMenge= ausgangsMenge ;
	}

	public VerarbeitungsMenge getVerarbeitungsMenge()
	{
		MsSystem.getDatabase().queryLoadObject(_verarbeitungsMenge);

		return _verarbeitungsMenge;
	}

	public void setVerarbeitungsMenge(VerarbeitungsMenge verarbeitungsMenge)
	{
		_verarbeitungsMenge= verarbeitungsMenge ;
	}
	
	/**
	 * Adds the collection and both quantity references as they stand, without calling the loading
	 * getters.
	 */
	public MsChilds childs()
	{
		MsChilds childs = super.childs();

		childs.add("Beschreibung", _beschreibung);
		childs.add("AlleMaterialbedarfe", _alleMaterialbedarfe);
		childs.add("Avgsid", _avgsid);
		childs.add("Zeitbedarf", _zeitbedarf);
		childs.add("AusgangsMenge", _ausgangsMenge);
		childs.add("VerarbeitungsMenge", _verarbeitungsMenge);

		return childs;
	}
	
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "beschreibung");
		ivars.add("beltavia.produktion.komponente.AlleMaterialbedarfe", "alleMaterialbedarfe");
		ivars.add("beltavia.system.ObjectId", "avgsid");
		ivars.add("beltavia.system.MsTime", "zeitbedarf");
		ivars.add("beltavia.produktion.komponente.AusgangsMenge", "ausgangsMenge");
		ivars.add("beltavia.produktion.komponente.VerarbeitungsMenge", "verarbeitungsMenge");
		return ivars;
	}
	
	/**
	 * Delegates unchanged to the superclass, as do getAlleFelder, getAsListenElement and
	 * infoString below.
	 */
	public void importData(ImportedData dataImport, XmlElement aufruf)
	{
		super.importData(dataImport, aufruf);
	}
	
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	
	public String getAsListenElement(ListenElement element)
	{
		return super.getAsListenElement(element);
	}
	
	public String infoString()
	{
		return super.infoString();
	}
}
