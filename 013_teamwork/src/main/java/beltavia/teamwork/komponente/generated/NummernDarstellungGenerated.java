/*
 * Holds how document numbers are set up, as references to six separate objects: _format,
 * _erstesTrennzeichen, _zweitesTrennzeichen, _führendesZeichen, _nummernStellen and
 * _jahresStellen. Each getter passes its field to the database's queryLoadObject before returning
 * it, while each setter only swaps the reference. childs() and ivars() both extend the superclass
 * lists with the same six fields in the same order, so the persistence layer learns about them; a
 * field added here must go into both methods.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;
import beltavia.teamwork.komponente.FufchrendesZeichen;
import beltavia.teamwork.komponente.JahresStellen;
import beltavia.teamwork.komponente.NummernFormat;
import beltavia.teamwork.komponente.NummernStellen;
import beltavia.teamwork.komponente.Trennzeichen;

/**
 * Wie sollen Dokumentennummern (Bsp.: "GL2009/0001") generiert werden?
 * <br>
 * 
 * Diese Klasse wird generiert.<br>
 */
abstract public class NummernDarstellungGenerated extends AbstractTeamworkObject {

	//Initialisierung Instanzvariablen
	protected NummernFormat _format;
	protected Trennzeichen _erstesTrennzeichen;
	protected Trennzeichen _zweitesTrennzeichen;
	protected FufchrendesZeichen _führendesZeichen;
	protected NummernStellen _nummernStellen;
	protected JahresStellen _jahresStellen;

	/**
	 * Konstruktor ohne Parameter, um Default-Objekte zu erzeugen.
	 */
	public NummernDarstellungGenerated() {
		// Unlike the MsString-based classes in this package, the no-argument constructor creates
		// none of the six referenced objects, so every field stays null until a setter assigns it.
		super();
	}

	/**
	 * Konstruktor mit Objekt-Id, um Objekte aus der Datenbank zu holen.
	 */
	public NummernDarstellungGenerated(Integer objectId) {
		this();
		setId(objectId);
	}

	/**
	 * Konstruktor mit verknuepfendem Parent-Objekt, um andere Default-Teamwork-Objekte enthalten zu
	 * koennen.
	 */
	public NummernDarstellungGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	//Getter, Setter fuer alle Instanzvariablen

	public NummernFormat getFormat() {
		// The field goes through queryLoadObject before it is handed out; the five getters below
		// follow the same pattern for their own fields.
		MsSystem.getDatabase().queryLoadObject(_format);
		return _format;
	}

	/**
	 * Only the reference is stored; nothing is loaded or written here, and passing null clears the
	 * field.
	 */
	public void setFormat(NummernFormat format) {
		_format = format;
	}

	public Trennzeichen getErstesTrennzeichen() {
		MsSystem.getDatabase().queryLoadObject(_erstesTrennzeichen);
		return _erstesTrennzeichen;
	}

	public void setErstesTrennzeichen(Trennzeichen erstesTrennzeichen) {
		_erstesTrennzeichen = erstesTrennzeichen;
	}

	public Trennzeichen getZweitesTrennzeichen() {
		MsSystem.getDatabase().queryLoadObject(_zweitesTrennzeichen);
		return _zweitesTrennzeichen;
	}

	public void setZweitesTrennzeichen(Trennzeichen zweitesTrennzeichen) {
		_zweitesTrennzeichen = zweitesTrennzeichen;
	}

	public FufchrendesZeichen getFührendesZeichen() {
		MsSystem.getDatabase().queryLoadObject(_führendesZeichen);
		return _führendesZeichen;
	}

	public void setFührendesZeichen(FufchrendesZeichen führendesZeichen) {
		_führendesZeichen = führendesZeichen;
	}

	public NummernStellen getNummernStellen() {
		MsSystem.getDatabase().queryLoadObject(_nummernStellen);
		return _nummernStellen;
	}

	public void setNummernStellen(NummernStellen nummernStellen) {
		_nummernStellen = nummernStellen;
	}

	public JahresStellen getJahresStellen() {
		MsSystem.getDatabase().queryLoadObject(_jahresStellen);
		return _jahresStellen;
	}

	public void setJahresStellen(JahresStellen jahresStellen) {
		_jahresStellen = jahresStellen;
	}

	//Datenbank
	@Override
	public MsChilds childs() {
		MsChilds returnValue = super.childs();
		returnValue.add("Format", _format);
		returnValue.add("ErstesTrennzeichen", _erstesTrennzeichen);
		returnValue.add("ZweitesTrennzeichen", _zweitesTrennzeichen);
		returnValue.add("F\u00fchrendesZeichen", _führendesZeichen);
		returnValue.add("NummernStellen", _nummernStellen);
		returnValue.add("JahresStellen", _jahresStellen);

		return returnValue;
	}

	//Persistenz
	@Override
	public MsIvars ivars() {
		MsIvars returnValue = super.ivars();		

		// Each entry pairs the fully qualified class name with the field name minus its
		// underscore, which is the childs() key with a lower-case first letter.
		returnValue.add("beltavia.teamwork.komponente.NummernFormat", "format");	
		returnValue.add("beltavia.teamwork.komponente.Trennzeichen", "erstesTrennzeichen");	
		returnValue.add("beltavia.teamwork.komponente.Trennzeichen", "zweitesTrennzeichen");	
		// The class name keeps the spelling FufchrendesZeichen as it stands, while the field name
		// uses the escaped ü.
		returnValue.add("beltavia.teamwork.komponente.FufchrendesZeichen", "f\u00fchrendesZeichen");	
		returnValue.add("beltavia.teamwork.komponente.NummernStellen", "nummernStellen");	
		returnValue.add("beltavia.teamwork.komponente.JahresStellen", "jahresStellen");	

		return returnValue;
	}

	@Override
	public void importData(ImportedData importedData, XmlElement element) {
		// Only delegates to the superclass; no field of this class is read here.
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
