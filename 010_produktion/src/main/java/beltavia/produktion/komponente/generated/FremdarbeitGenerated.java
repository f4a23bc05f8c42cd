/*
 * Holds the generated data of a Fremdarbeit as an AbstractProzess: references to a Partnerbetrieb,
 * an Ansprechpartner, a FremdarbeitAbgabe and a FremdarbeitAnnahme, an owned collection of
 * processes, and two ObjectId links. Each of the four reference getters passes its field to the
 * database's queryLoadObject before returning it, so reading goes through the database while
 * setting only stores. childs and ivars extend the superclass lists with each field, and the
 * remaining overrides delegate unchanged.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProzess;
import beltavia.produktion.komponente.AlleFremdarbeitProzesse;
import beltavia.produktion.komponente.Ansprechpartner;
import beltavia.produktion.komponente.FremdarbeitAbgabe;
import beltavia.produktion.komponente.FremdarbeitAnnahme;
import beltavia.produktion.komponente.Partnerbetrieb;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Klassenmodell Template
 * Klasse: Fremdarbeit
 *
 */
public abstract class FremdarbeitGenerated extends AbstractProzess 
{

	protected Partnerbetrieb _partnerbetrieb;

	protected Ansprechpartner _ansprechpartner;

	/**
	 * The Abgabe and Annahme classes each hold a Fremdarbeit field of their own, and setting one
	 * side here does not set the other side.
	 */
	protected FremdarbeitAbgabe _fremdarbeitAbgabe;

	protected FremdarbeitAnnahme _fremdarbeitAnnahme;

	/**
	 * Created with this as owner and kept for the object's life; setAlleFremdarbeitProzesse only
	 * refills it through fillFrom.
	 */
	protected AlleFremdarbeitProzesse _alleFremdarbeitProzesse = new AlleFremdarbeitProzesse(this);

	/**
	 * Stored as bare ids, so getAnfrage and getKalkBereich return them without a database load.
	 */
	protected ObjectId _anfrage = new ObjectId();

	protected ObjectId _kalkBereich = new ObjectId();

	// Konstruktoren
	public FremdarbeitGenerated() 
	{
	}

	/**
	 * Field initializers have already run when setId is called, so the owned collection and the id
	 * holders exist.
	 */
	public	FremdarbeitGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public	FremdarbeitGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	//Getter und Setter
	public Partnerbetrieb getPartnerbetrieb() 
	{
		MsSystem.getDatabase().queryLoadObject(_partnerbetrieb);
		return _partnerbetrieb;
	}

	public void setPartnerbetrieb(Partnerbetrieb partnerbetrieb) 
	{
		_partnerbetrieb = partnerbetrieb;
	}

	public Ansprechpartner getAnsprechpartner() 
	{
		MsSystem.getDatabase().queryLoadObject(_ansprechpartner);
		return _ansprechpartner;
	}

	public void setAnsprechpartner(Ansprechpartner ansprechpartner) 
	{
		_ansprechpartner = ansprechpartner;
	}

	public FremdarbeitAbgabe getFremdarbeitAbgabe() 
	{
		MsSystem.getDatabase().queryLoadObject(_fremdarbeitAbgabe);
		return _fremdarbeitAbgabe;
	}

	public void setFremdarbeitAbgabe(FremdarbeitAbgabe fremdarbeitAbgabe) 
	{
		_fremdarbeitAbgabe = fremdarbeitAbgabe;
	}
	
	public FremdarbeitAnnahme getFremdarbeitAnnahme() 
	{
		MsSystem.getDatabase().queryLoadObject(_fremdarbeitAnnahme);
		return _fremdarbeitAnnahme;
	}
	
	public void setFremdarbeitAnnahme(FremdarbeitAnnahme fremdarbeitAnnahme) 
	{
		_fremdarbeitAnnahme = fremdarbeitAnnahme;
	}

	public void setAlleFremdarbeitProzesse(MsCollection AlleFremdarbeitProzesse) 
	{
		_alleFremdarbeitProzesse.fillFrom(AlleFremdarbeitProzesse);
	}

	public AlleFremdarbeitProzesse getAlleFremdarbeitProzesse() 
	{
		return _alleFremdarbeitProzesse;
	}

	public ObjectId getAnfrage() 
	{
		return _anfrage;
	}

	public void setAnfrage(ObjectId anfrage) 
	{
		_anfrage = anfrage;
	}

	public ObjectId getKalkBereich() 
	{
		return _kalkBereich;
	}

	public void setKalkBereich(ObjectId kalkBereich) 
	{
		_kalkBereich = kalkBereich;
	}

	/**
	 * Appends the seven fields after the superclass entries; a reference not set yet goes in as
	 * null.
	 */
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("Partnerbetrieb", _partnerbetrieb);
		childs.add("Ansprechpartner", _ansprechpartner);
		childs.add("FremdarbeitAbgabe", _fremdarbeitAbgabe);
		childs.add("FremdarbeitAnnahme", _fremdarbeitAnnahme);
		childs.add("AlleFremdarbeitProzesse", _alleFremdarbeitProzesse);
		childs.add("Anfrage", _anfrage);
		childs.add("KalkBereich", _kalkBereich);
		return childs;
	}

	public MsIvars ivars() 
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.produktion.komponente.Partnerbetrieb", "partnerbetrieb");
		ivars.add("beltavia.produktion.komponente.Ansprechpartner", "ansprechpartner");
		ivars.add("beltavia.produktion.komponente.FremdarbeitAbgabe", "fremdarbeitAbgabe");
		ivars.add("beltavia.produktion.komponente.FremdarbeitAnnahme", "fremdarbeitAnnahme");
		ivars.add("beltavia.produktion.komponente.AlleFremdarbeitProzesse", "alleFremdarbeitProzesse");
		ivars.add("beltavia.system.ObjectId", "anfrage");
		ivars.add("beltavia.system.ObjectId", "kalkBereich");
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
