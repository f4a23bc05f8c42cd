/*
 * Abstract AbstractBereichObject subtype that holds a Fremdkosten item's data as wrapper objects.
 * It has scalar fields such as nummer, titel, lieferant and two amounts, plus two child
 * collections it owns, avgObjects and mengenUndPreise. Setters that take a wrapper replace the
 * field, while the plain-value setters and the collection setters change the existing object.
 * childs and ivars expose every field to the framework by name and type. The remaining overrides
 * only pass through to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.FremdkostenBezugsObjekte;
import beltavia.kalkulation.komponente.FremdkostenMengenUndPreise;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class FremdkostenItemGenerated extends AbstractBereichObject
{
	/**
	 * Created with this item as parent during field initialisation, so every constructor,
	 * including the id and parent ones via this(), gets the collection. setAvgObjects refills it
	 * rather than replacing it.
	 */
	protected FremdkostenBezugsObjekte _avgObjects = new FremdkostenBezugsObjekte(this);
	protected MsInteger _nummer = new MsInteger();
	protected MsString _begleitschema = new MsString();
	/**
	 * lieferant and anfrage are held as ObjectId references, not as loaded objects, and nothing in
	 * this class resolves them.
	 */
	protected ObjectId _lieferant = new ObjectId();
	protected MsString _lieferantenName = new MsString();
	protected MsString _titel = new MsString();
	protected MsString _bemerkungen = new MsString();
	protected MsString _verarbeitung = new MsString();
	protected MsBoolean _queryTransportkosten = new MsBoolean();
	/**
	 * Owned by this item like _avgObjects; its setter fills it in place.
	 */
	protected FremdkostenMengenUndPreise _mengenUndPreise = new FremdkostenMengenUndPreise(this);
	protected ObjectId _anfrage = new ObjectId();
	protected MsAmount _fixKosten = new MsAmount();
	protected MsAmount _kostenProTausend = new MsAmount();

	public FremdkostenItemGenerated()
	{		
	}
	
	public FremdkostenItemGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FremdkostenItemGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	/**
	 * Copies the entries of coll into the existing collection via fillFrom instead of swapping the
	 * field, which keeps the parent link set at construction.
	 */
	public void setAvgObjects(MsCollection coll) { ((MsAbstractCollection)_avgObjects).fillFrom(coll); }
	
	public FremdkostenBezugsObjekte getAvgObjects() { return _avgObjects; }
	
	public MsInteger getNummer() { return _nummer; }
	
	/**
	 * Replaces the MsInteger object, while the Integer and int overloads set the value on the
	 * existing one. A caller holding an earlier result of getNummer sees changes made by the
	 * overloads but not a replacement.
	 */
	public void setNummer(MsInteger val) { _nummer = val; }
	
	public void setNummer(Integer val) { _nummer.set(val); }
	public void setNummer(int val) { _nummer.set(val); }
	
	public MsString getBegleitschema() { return _begleitschema; }
	
	public void setBegleitschema(MsString val) { _begleitschema = val; }
	
	public void setBegleitschema(String val) { _begleitschema.set(val); }
	
	public ObjectId getLieferant() { return _lieferant; }
	
	public void setLieferant(ObjectId val) { _lieferant = val; }
	
	public MsString getLieferantenName() { return _lieferantenName; }
	
	public void setLieferantenName(MsString val) { _lieferantenName = val; }
	
	public void setLieferantenName(String val) { _lieferantenName.set(val); }
	
	public MsString getTitel() { return _titel; }
	
	public void setTitel(MsString val) { _titel = val; }
	
	public void setTitel(String val) { _titel.set(val); }
	
	public MsString getBemerkungen() { return _bemerkungen; }
	
	public void setBemerkungen(MsString val) { _bemerkungen = val; }
	
	public void setBemerkungen(String val) { _bemerkungen.set(val); }
	
	public MsString getVerarbeitung() { return _verarbeitung; }
	
	public void setVerarbeitung(MsString val) { _verarbeitung = val; }
	
	public void setVerarbeitung(String val) { _verarbeitung.set(val); }
	
	public MsBoolean getQueryTransportkosten() { return _queryTransportkosten; }
	
	public void setQueryTransportkosten(MsBoolean val) { _queryTransportkosten = val; }
	
	/**
	 * Both overloads change the current MsBoolean in place; setQueryTransportkosten(MsBoolean)
	 * swaps it out instead.
	 */
	public void setQueryTransportkosten(Boolean val) { _queryTransportkosten.set(val); }
	public void setQueryTransportkosten(boolean val) { _queryTransportkosten.set(val); }
	
	public void setMengenUndPreise(MsCollection coll) { ((MsAbstractCollection)_mengenUndPreise).fillFrom(coll); }
	
	public FremdkostenMengenUndPreise getMengenUndPreise() { return _mengenUndPreise; }
	
	public ObjectId getAnfrage() { return _anfrage; }
	
	public void setAnfrage(ObjectId val) { _anfrage = val; }
	
	public MsAmount getFixKosten() { return _fixKosten; }
	
	/**
	 * Replaces the amount object; fixKosten and kostenProTausend have no plain-number overload.
	 */
	public void setFixKosten(MsAmount val) { _fixKosten = val; }
	
	public MsAmount getKostenProTausend() { return _kostenProTausend; }
	
	public void setKostenProTausend(MsAmount val) { _kostenProTausend = val; }
	
	@Override
	public MsChilds childs()
	{
		// Starts from the superclass list and appends each field under a capitalised name. The
		// list is built fresh on each call, so it reflects objects swapped in by setters.
		MsChilds childs = super.childs();
		childs.add("AvgObjects", _avgObjects);
		childs.add("Nummer", _nummer);
		childs.add("Begleitschema", _begleitschema);
		childs.add("Lieferant", _lieferant);
		childs.add("LieferantenName", _lieferantenName);
		childs.add("Titel", _titel);
		childs.add("Bemerkungen", _bemerkungen);
		childs.add("Verarbeitung", _verarbeitung);
		childs.add("QueryTransportkosten", _queryTransportkosten);
		childs.add("MengenUndPreise", _mengenUndPreise);
		childs.add("Anfrage", _anfrage);
		childs.add("FixKosten", _fixKosten);
		childs.add("KostenProTausend", _kostenProTausend);
		return childs;
	}

	@Override
	public MsIvars ivars()
	{
		// Lists the same thirteen fields as childs, in the same order, each by the full class name
		// of its declared type and a lowercase name.
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.FremdkostenBezugsObjekte", "avgObjects");
		ivars.add("beltavia.system.MsInteger", "nummer");
		ivars.add("beltavia.system.MsString", "begleitschema");
		ivars.add("beltavia.system.ObjectId", "lieferant");
		ivars.add("beltavia.system.MsString", "lieferantenName");
		ivars.add("beltavia.system.MsString", "titel");
		ivars.add("beltavia.system.MsString", "bemerkungen");
		ivars.add("beltavia.system.MsString", "verarbeitung");
		ivars.add("beltavia.system.MsBoolean", "queryTransportkosten");
		ivars.add("beltavia.kalkulation.komponente.FremdkostenMengenUndPreise", "mengenUndPreise");
		ivars.add("beltavia.system.ObjectId", "anfrage");
		ivars.add("beltavia.system.MsAmount", "fixKosten");
		ivars.add("beltavia.system.MsAmount", "kostenProTausend");

		return ivars;
	}
	
	/**
	 * importData, getAlleFelder and getAsListenElement add nothing and return the superclass
	 * result unchanged.
	 */
	@Override
	public void importData(ImportedData data, XmlElement dataNode)
	{		super.importData(data, dataNode);	}
	
	@Override
	public NamedObjectIds getAlleFelder()
	{		NamedObjectIds result = super.getAlleFelder();
		return result;	}
	
	@Override
	public String getAsListenElement(ListenElement element)
	{		String result = super.getAsListenElement(element);
		return result;	}
	
	@Override
	public String infoString()
	{
		return super.infoString();
	}

}
