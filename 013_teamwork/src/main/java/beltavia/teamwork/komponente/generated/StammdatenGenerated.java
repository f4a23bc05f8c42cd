/*
 * Groups eight collection fields, from _alleTrennzeichen to _jahresStellen, under one object. The
 * no-argument constructor creates each collection with this object as its parent, and the id and
 * parent constructors call it first, so the collections always exist before an id or parent is
 * set. Setters never replace a collection but fill the existing instance from the argument through
 * fillFrom, and getters return the instance directly without a database load. childs() and ivars()
 * extend the superclass lists with all eight fields so the persistence layer picks them up.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;
import beltavia.teamwork.komponente.AlleJahresStellen;
import beltavia.teamwork.komponente.AlleNummernStellen;
import beltavia.teamwork.komponente.AlleTrennzeichen;
import beltavia.teamwork.komponente.FufchrendeZeichen;
import beltavia.teamwork.komponente.Funktionen;
import beltavia.teamwork.komponente.Geschue4ftsjahrStati;
import beltavia.teamwork.komponente.MitarbeiterStati;
import beltavia.teamwork.komponente.NummernFormate;

/**
 * Teamwork, konfiguriert/angepasst an eine konkrete Firmen-Umgebung.
 * <br>
 * 
 * Diese Klasse wird generiert.<br>
 */
abstract public class StammdatenGenerated extends AbstractTeamworkObject {

	//Initialisierung Instanzvariablen
	protected AlleTrennzeichen _alleTrennzeichen;
	protected FufchrendeZeichen _führendeZeichen;
	protected Geschue4ftsjahrStati _geschäftsjahrStati;
	protected MitarbeiterStati _mitarbeiterStati;
	protected Funktionen _funktionen;
	protected NummernFormate _nummernFormate;
	protected AlleNummernStellen _nummernStellen;
	protected AlleJahresStellen _jahresStellen;

	/**
	 * Konstruktor ohne Parameter, um Default-Objekte zu erzeugen.
	 */
	public StammdatenGenerated() {
		// super() runs before the collections are built, so the superclass part of this object
		// exists when this is passed to each collection constructor as parent.
		super();

		//Initialisierung Instanzvariablen
		_alleTrennzeichen = new AlleTrennzeichen(this);
		_führendeZeichen = new FufchrendeZeichen(this);
		_geschäftsjahrStati = new Geschue4ftsjahrStati(this);
		_mitarbeiterStati = new MitarbeiterStati(this);
		_funktionen = new Funktionen(this);
		_nummernFormate = new NummernFormate(this);
		// _nummernStellen holds the collection type AlleNummernStellen, not the single
		// NummernStellen referenced by NummernDarstellungGenerated; _jahresStellen below likewise
		// holds AlleJahresStellen.
		_nummernStellen = new AlleNummernStellen(this);
		_jahresStellen = new AlleJahresStellen(this);
	}

	/**
	 * Konstruktor mit Objekt-Id, um Objekte aus der Datenbank zu holen.
	 */
	public StammdatenGenerated(Integer objectId) {
		// this() builds all eight empty collections first; only afterwards is the id set.
		this();
		setId(objectId);
	}

	/**
	 * Konstruktor mit verknuepfendem Parent-Objekt, um andere Default-Teamwork-Objekte enthalten zu
	 * koennen.
	 */
	public StammdatenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	//Getter, Setter fuer alle Instanzvariablen

	public void setAlleTrennzeichen(MsCollection alleTrennzeichen) {
		// The field itself is never reassigned, so a reference obtained earlier from
		// getAlleTrennzeichen keeps pointing at the same collection, which still has this object
		// as parent; the other seven setters work the same way.
		_alleTrennzeichen.fillFrom(alleTrennzeichen);
	}

	public AlleTrennzeichen getAlleTrennzeichen() {
		// Returned as is, without the queryLoadObject call that the single-object getters in
		// NummernDarstellungGenerated make.
		return _alleTrennzeichen;
	}

	public void setFührendeZeichen(MsCollection führendeZeichen) {
		_führendeZeichen.fillFrom(führendeZeichen);
	}

	public FufchrendeZeichen getFührendeZeichen() {
		return _führendeZeichen;
	}

	public void setGeschäftsjahrStati(MsCollection geschäftsjahrStati) {
		_geschäftsjahrStati.fillFrom(geschäftsjahrStati);
	}

	public Geschue4ftsjahrStati getGeschäftsjahrStati() {
		return _geschäftsjahrStati;
	}

	public void setMitarbeiterStati(MsCollection mitarbeiterStati) {
		_mitarbeiterStati.fillFrom(mitarbeiterStati);
	}

	public MitarbeiterStati getMitarbeiterStati() {
		return _mitarbeiterStati;
	}

	public void setFunktionen(MsCollection funktionen) {
		_funktionen.fillFrom(funktionen);
	}

	public Funktionen getFunktionen() {
		return _funktionen;
	}

	public void setNummernFormate(MsCollection nummernFormate) {
		_nummernFormate.fillFrom(nummernFormate);
	}

	public NummernFormate getNummernFormate() {
		return _nummernFormate;
	}

	public void setNummernStellen(MsCollection nummernStellen) {
		_nummernStellen.fillFrom(nummernStellen);
	}

	public AlleNummernStellen getNummernStellen() {
		return _nummernStellen;
	}

	public void setJahresStellen(MsCollection jahresStellen) {
		_jahresStellen.fillFrom(jahresStellen);
	}

	public AlleJahresStellen getJahresStellen() {
		return _jahresStellen;
	}

	//Datenbank
	@Override
	public MsChilds childs() {
		MsChilds returnValue = super.childs();
		returnValue.add("AlleTrennzeichen", _alleTrennzeichen);
		returnValue.add("F\u00fchrendeZeichen", _führendeZeichen);
		returnValue.add("Gesch\u00e4ftsjahrStati", _geschäftsjahrStati);
		returnValue.add("MitarbeiterStati", _mitarbeiterStati);
		returnValue.add("Funktionen", _funktionen);
		returnValue.add("NummernFormate", _nummernFormate);
		// Keys follow the field names rather than the class names: the AlleNummernStellen field is
		// registered as NummernStellen and the AlleJahresStellen field as JahresStellen.
		returnValue.add("NummernStellen", _nummernStellen);
		returnValue.add("JahresStellen", _jahresStellen);

		return returnValue;
	}

	//Persistenz
	@Override
	public MsIvars ivars() {
		MsIvars returnValue = super.ivars();		

		// Same eight fields in the same order as childs(), each as class name plus field name with
		// a lower-case first letter; class names keep their spellings as they stand, while field
		// names use the escaped umlauts.
		returnValue.add("beltavia.teamwork.komponente.AlleTrennzeichen", "alleTrennzeichen");	
		returnValue.add("beltavia.teamwork.komponente.FufchrendeZeichen", "f\u00fchrendeZeichen");	
		returnValue.add("beltavia.teamwork.komponente.Geschue4ftsjahrStati", "gesch\u00e4ftsjahrStati");	
		returnValue.add("beltavia.teamwork.komponente.MitarbeiterStati", "mitarbeiterStati");	
		returnValue.add("beltavia.teamwork.komponente.Funktionen", "funktionen");	
		returnValue.add("beltavia.teamwork.komponente.NummernFormate", "nummernFormate");	
		returnValue.add("beltavia.teamwork.komponente.AlleNummernStellen", "nummernStellen");	
		returnValue.add("beltavia.teamwork.komponente.AlleJahresStellen", "jahresStellen");	

		return returnValue;
	}

	@Override
	public void importData(ImportedData importedData, XmlElement element) {
		// Only delegates to the superclass; nothing specific to the eight collections is done
		// here.
		super.importData(importedData, element);
	}
	
	//Generische Methoden
	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement element) {
		return super.getAsListenElement(element);
	}

	/**
	 * Liefert lesbare Informationen ueber das Objekt.
	 * 
	 * @return Fuer Menschen lesbare Informationen ueber das Objekt
	 */
	public String infoString() {
		return super.infoString();
	}
}
