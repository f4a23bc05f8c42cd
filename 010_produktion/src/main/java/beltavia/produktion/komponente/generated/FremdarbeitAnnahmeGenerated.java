/*
 * Holds the generated data of a FremdarbeitAnnahme as an Aussenbeziehung: two dates, a text, one
 * owned quantity collection, references to an Auslieferung and a Fremdarbeit, and two ObjectId
 * links. Only the two object-reference getters go through the database's queryLoadObject; the
 * others return fields as stored. childs and ivars extend the superclass lists with every field,
 * and the other overrides delegate unchanged.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AlleFremdarbeitMengen;
import beltavia.produktion.komponente.Auslieferung;
import beltavia.produktion.komponente.Aussenbeziehung;
import beltavia.produktion.komponente.Fremdarbeit;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Klassenmodell Template
 * Klasse: FremdarbeitAnnahme
 *
 */
public abstract class FremdarbeitAnnahmeGenerated extends Aussenbeziehung 
{

	protected MsDate _annahmedatum = new MsDate();

	protected MsString _zurueckan = new MsString();

	/**
	 * Its name appears identically in the getter, the setter, the childs key and the ivars entry,
	 * so renaming it means changing all of them together.
	 */
	protected MsDate _entgegenGonommenAm = new MsDate();

	protected Auslieferung _auslieferung;
	
	/**
	 * Owned by this object from construction; setAlleAnnahmeMengen refills it rather than
	 * replacing it, so references from the getter stay valid.
	 */
	protected AlleFremdarbeitMengen _alleAnnahmeMengen = new AlleFremdarbeitMengen(this);

	protected Fremdarbeit _fremdarbeit;

	/**
	 * Plain ids rather than loaded objects, so their getters never touch the database.
	 */
	protected ObjectId _einklieferposition = new ObjectId();

	protected ObjectId _bestellposition = new ObjectId();

	// Konstruktoren
	public FremdarbeitAnnahmeGenerated() 
	{
	}
	
	public	FremdarbeitAnnahmeGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	/**
	 * Field initializers run before setParent, so the owned collection, created with this as
	 * owner, already exists when the parent is set.
	 */
	public	FremdarbeitAnnahmeGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	//Getter und Setter
	public MsDate getAnnahmedatum() 
	{
		return _annahmedatum;
	}
	
	public void setAnnahmedatum(MsDate annahmedatum) 
	{
		_annahmedatum = annahmedatum;
	}
	
	public MsString getZurueckan() 
	{
		return _zurueckan;
	}
	
	public void setZurueckan(MsString zurueckan) 
	{
		_zurueckan = zurueckan;
	}
	
	/**
	 * Changes the text inside the current MsString; the MsString overload replaces the object
	 * instead.
	 */
	public void setZurueckan(String zurueckan) 
	{
		_zurueckan.set(zurueckan);
	}
	
	public MsDate getEntgegenGonommenAm() 
	{
		return _entgegenGonommenAm;
	}
	
	public void setEntgegenGonommenAm(MsDate entgegenGonommenAm) 
	{
		_entgegenGonommenAm = entgegenGonommenAm;
	}

	public Auslieferung getAuslieferung() 
	{
		// Runs queryLoadObject on the stored reference on each read, including null when
		// setAuslieferung was never called.
		MsSystem.getDatabase().queryLoadObject(_auslieferung);
		return _auslieferung;
	}
	
	public void setAuslieferung(Auslieferung auslieferung) 
	{
		_auslieferung = auslieferung;
	}

	public void setAlleAnnahmeMengen(MsCollection AlleAnnahmeMengen) 
	{
		_alleAnnahmeMengen.fillFrom(AlleAnnahmeMengen);
	}
	
	public AlleFremdarbeitMengen getAlleAnnahmeMengen() 
	{
		return _alleAnnahmeMengen;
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

	public ObjectId getEinklieferposition() 
	{
		return _einklieferposition;
	}
	
	public void setEinklieferposition(ObjectId einklieferposition) 
	{
		_einklieferposition = einklieferposition;
	}
	
	public ObjectId getBestellposition() 
	{
		return _bestellposition;
	}
	
	public void setBestellposition(ObjectId bestellposition) 
	{
		_bestellposition = bestellposition;
	}

	public MsChilds childs()
	{
		// Keys are the field names with the underscore dropped and a capital first letter; ivars
		// lists the same fields with lowercase names and their types.
		MsChilds childs = super.childs();
		childs.add("Annahmedatum", _annahmedatum);
		childs.add("Zurueckan", _zurueckan);
		childs.add("EntgegenGonommenAm", _entgegenGonommenAm);
		childs.add("Auslieferung", _auslieferung);
		childs.add("AlleAnnahmeMengen", _alleAnnahmeMengen);
		childs.add("Fremdarbeit", _fremdarbeit);
		childs.add("Einklieferposition", _einklieferposition);
		childs.add("Bestellposition", _bestellposition);
		return childs;
	}

	public MsIvars ivars() 
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsDate", "annahmedatum");
		ivars.add("beltavia.system.MsString", "zurueckan");
		ivars.add("beltavia.system.MsDate", "entgegenGonommenAm");
		ivars.add("beltavia.produktion.komponente.Auslieferung", "auslieferung");
		ivars.add("beltavia.produktion.komponente.AlleFremdarbeitMengen", "alleAnnahmeMengen");
		ivars.add("beltavia.produktion.komponente.Fremdarbeit", "fremdarbeit");
		ivars.add("beltavia.system.ObjectId", "einklieferposition");
		ivars.add("beltavia.system.ObjectId", "bestellposition");
		return ivars;
	}

	/**
	 * Delegates unchanged; none of the fields declared here is read from the XML in this class.
	 */
	public void importData(ImportedData data, XmlElement xmlPart)
	{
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
	
	public String infoString()
	{
		return super.infoString();
	}
}
