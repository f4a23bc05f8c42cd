/*
 * Holds the generated data of a FremdarbeitAbgabe as an Aussenbeziehung: text and date values, two
 * quantity collections owned by this object, references to an Auslieferung, a Fremdarbeit and an
 * Anschrift, and plain ObjectId links. The getters of the three object references first pass their
 * field to the database's queryLoadObject, while the other getters return the field directly.
 * childs and ivars extend the superclass lists with one entry per field, once by display key and
 * once by type and field name. The remaining overrides only delegate to the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AlleFremdarbeitAbgabeMengen;
import beltavia.produktion.komponente.AlleFremdarbeitMengen;
import beltavia.produktion.komponente.Anschrift;
import beltavia.produktion.komponente.Auslieferung;
import beltavia.produktion.komponente.Aussenbeziehung;
import beltavia.produktion.komponente.Fremdarbeit;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Klassenmodell Template
 * Klasse: FremdarbeitAbgabe
 *
 */
public abstract class FremdarbeitAbgabeGenerated extends Aussenbeziehung 
{

	protected MsString _verarbeitung = new MsString();

	protected MsString _verpackung = new MsString();

	protected MsDate _abgabedatum = new MsDate();

	protected MsDate _fertigstellungstermin = new MsDate();
	
	/**
	 * Both collections are created with this object as owner and are never replaced, because their
	 * setters only refill them, so a collection obtained from a getter stays the live one.
	 */
	protected AlleFremdarbeitAbgabeMengen _alleAbgabeMengen = new AlleFremdarbeitAbgabeMengen(this);
	
	protected AlleFremdarbeitMengen _alleAnnahmeMengen = new AlleFremdarbeitMengen(this);

	protected Auslieferung _auslieferung;

	protected Fremdarbeit _fremdarbeit;

	/**
	 * Kept as a bare ObjectId, so its getter does no database load, unlike the Auslieferung,
	 * Fremdarbeit and Anschrift fields.
	 */
	protected ObjectId _einkbestellposition = new ObjectId();

	protected MsMenge _maxFertigenMenge = new MsMenge();

	protected MsFormat _maxFertigenFormat = new MsFormat();

	protected MsBoolean _isGelöscht = new MsBoolean();

	protected Anschrift _anschrift;

	protected ObjectId _anfrageposition = new ObjectId();

	// Konstruktoren
	public FremdarbeitAbgabeGenerated() 
	{
	}
	
	/**
	 * Field initializers run before setId is reached, so every value holder and both owned
	 * collections already exist when the id is set.
	 */
	public	FremdarbeitAbgabeGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public	FremdarbeitAbgabeGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	//Getter und Setter
	public MsString getVerarbeitung() 
	{
		return _verarbeitung;
	}
	
	public void setVerarbeitung(MsString verarbeitung) 
	{
		_verarbeitung = verarbeitung;
	}
	
	/**
	 * Writes into the existing MsString, so a reference obtained earlier from getVerarbeitung sees
	 * the new text; the MsString overload instead swaps the object, and earlier references no
	 * longer see later changes.
	 */
	public void setVerarbeitung(String verarbeitung) 
	{
		_verarbeitung.set(verarbeitung);
	}
	
	public MsString getVerpackung() 
	{
		return _verpackung;
	}
	
	public void setVerpackung(MsString verpackung) 
	{
		_verpackung = verpackung;
	}
	
	public void setVerpackung(String verpackung) 
	{
		_verpackung.set(verpackung);
	}
	
	public MsDate getAbgabedatum() 
	{
		return _abgabedatum;
	}
	
	public void setAbgabedatum(MsDate abgabedatum) 
	{
		_abgabedatum = abgabedatum;
	}
	
	public MsDate getFertigstellungstermin() 
	{
		return _fertigstellungstermin;
	}
	
	public void setFertigstellungstermin(MsDate fertigstellungstermin) 
	{
		_fertigstellungstermin = fertigstellungstermin;
	}

	/**
	 * fillFrom copies into the collection made at construction, so the owner link given there
	 * stays in place.
	 */
	public void setAlleAbgabeMengen(MsCollection AlleAbgabeMengen) 
	{
		_alleAbgabeMengen.fillFrom(AlleAbgabeMengen);
	}
	
	public AlleFremdarbeitAbgabeMengen getAlleAbgabeMengen() 
	{
		return _alleAbgabeMengen;
	}

	public void setAlleAnnahmeMengen(MsCollection AlleAnnahmeMengen) 
	{
		_alleAnnahmeMengen.fillFrom(AlleAnnahmeMengen);
	}
	
	public AlleFremdarbeitMengen getAlleAnnahmeMengen() 
	{
		return _alleAnnahmeMengen;
	}

	public Auslieferung getAuslieferung() 
	{
		// Passes the stored reference to queryLoadObject before handing it out; if setAuslieferung
		// was never called the field is null and null is what gets passed and returned.
		MsSystem.getDatabase().queryLoadObject(_auslieferung);
		return _auslieferung;
	}
	
	public void setAuslieferung(Auslieferung auslieferung) 
	{
		_auslieferung = auslieferung;
	}

	public Fremdarbeit getFremdarbeit() 
	{
		MsSystem.getDatabase().queryLoadObject(_fremdarbeit);
		return _fremdarbeit;
	}
	
	public void setFremdarbeit(Fremdarbeit fremdarbeit) 
	{
		_fremdarbeit = fremdarbeit;
	}

	public ObjectId getEinkbestellposition() 
	{
		return _einkbestellposition;
	}
	
	public void setEinkbestellposition(ObjectId einkbestellposition) 
	{
		_einkbestellposition = einkbestellposition;
	}
	
	public MsMenge getMaxFertigenMenge() 
	{
		return _maxFertigenMenge;
	}
	
	public void setMaxFertigenMenge(MsMenge maxFertigenMenge) 
	{
		_maxFertigenMenge = maxFertigenMenge;
	}
	
	public MsFormat getMaxFertigenFormat() 
	{
		return _maxFertigenFormat;
	}
	
	public void setMaxFertigenFormat(MsFormat maxFertigenFormat) 
	{
		_maxFertigenFormat = maxFertigenFormat;
	}
	
	public MsBoolean getIsGelöscht() 
	{
		return _isGelöscht;
	}
	
	public void setIsGelöscht(MsBoolean isGelöscht) 
	{
		_isGelöscht = isGelöscht;
	}
	
	/**
	 * The Boolean and boolean overloads write into the existing MsBoolean; only the MsBoolean
	 * overload replaces the object.
	 */
	public void setIsGelöscht(Boolean isGelöscht) 
	{
		_isGelöscht.set(isGelöscht);
	}

	public void setIsGelöscht(boolean isGelöscht) 
	{
		_isGelöscht.set(isGelöscht);
	}

	public Anschrift getAnschrift() 
	{
		MsSystem.getDatabase().queryLoadObject(_anschrift);
		return _anschrift;
	}
	
	public void setAnschrift(Anschrift anschrift) 
	{
		_anschrift = anschrift;
	}

	public ObjectId getAnfrageposition() 
	{
		return _anfrageposition;
	}
	
	public void setAnfrageposition(ObjectId anfrageposition) 
	{
		_anfrageposition = anfrageposition;
	}

	public MsChilds childs()
	{
		// Starts from the superclass entries and appends one per field in declaration order; the
		// capitalised keys here differ from the lowercase names that ivars uses.
		MsChilds childs = super.childs();
		childs.add("Verarbeitung", _verarbeitung);
		childs.add("Verpackung", _verpackung);
		childs.add("Abgabedatum", _abgabedatum);
		childs.add("Fertigstellungstermin", _fertigstellungstermin);
		childs.add("AlleAbgabeMengen", _alleAbgabeMengen);
		childs.add("AlleAnnahmeMengen", _alleAnnahmeMengen);
		childs.add("Auslieferung", _auslieferung);
		childs.add("Fremdarbeit", _fremdarbeit);
		childs.add("Einkbestellposition", _einkbestellposition);
		childs.add("MaxFertigenMenge", _maxFertigenMenge);
		childs.add("MaxFertigenFormat", _maxFertigenFormat);
		childs.add("IsGelöscht", _isGelöscht);
		childs.add("Anschrift", _anschrift);
		childs.add("Anfrageposition", _anfrageposition);
		return childs;
	}

	public MsIvars ivars() 
	{
		// Pairs each field's fully qualified type with its name minus the underscore; a new field
		// needs an entry here and in childs to be listed like the others.
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "verarbeitung");
		ivars.add("beltavia.system.MsString", "verpackung");
		ivars.add("beltavia.system.MsDate", "abgabedatum");
		ivars.add("beltavia.system.MsDate", "fertigstellungstermin");
		ivars.add("beltavia.produktion.komponente.AlleFremdarbeitAbgabeMengen", "alleAbgabeMengen");
		ivars.add("beltavia.produktion.komponente.AlleFremdarbeitMengen", "alleAnnahmeMengen");
		ivars.add("beltavia.produktion.komponente.Auslieferung", "auslieferung");
		ivars.add("beltavia.produktion.komponente.Fremdarbeit", "fremdarbeit");
		ivars.add("beltavia.system.ObjectId", "einkbestellposition");
		ivars.add("beltavia.system.MsMenge", "maxFertigenMenge");
		ivars.add("beltavia.system.MsFormat", "maxFertigenFormat");
		ivars.add("beltavia.system.MsBoolean", "isGelöscht");
		ivars.add("beltavia.produktion.komponente.Anschrift", "anschrift");
		ivars.add("beltavia.system.ObjectId", "anfrageposition");
		return ivars;
	}

	public void importData(ImportedData data, XmlElement xmlPart)
	{
		// Delegates unchanged; nothing in this class reads its own fields from the XML part.
		super.importData(data, xmlPart);
	}
	
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	
	// Standard Listenanzeige
	public String getAsListenElement(ListenElement element)
	{
		return super.getAsListenElement(element);
	}
	
	/**
	 * Returns the superclass text as is, so none of the fields declared here appear in it.
	 */
	public String infoString()
	{
		return super.infoString();
	}
}
