/*
 * Describes one setup job (arbeit) together with how often it is done (anzahl), and works out its
 * time from the Leistung that a given AbstractApl has for that job. The parent constructor
 * registers the object with the calculation's database, and the three-argument constructor then
 * sets the job and count on that registered object. Each time method returns an empty MsTime when
 * no job is set. appendAsXmlTo and the string methods expose the same data for XML and tables.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.EinrichteArbeitGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsTime;
import beltavia.system.xmlmessages.XmlElement;

public class EinrichteArbeit extends EinrichteArbeitGenerated  {
	 
	//für SQL
	public EinrichteArbeit() {
		super();
	}
 
	//für SQL
	public EinrichteArbeit(Integer id) {
		super(id);
	}

	// Zweiter wichtiger Konstruktor
	public EinrichteArbeit(MsObject parent) {
		// Registration happens only here, so objects built with the no-argument or id constructors
		// are not added to the database.
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	// Dritter wichtiger Konstruktor
	public EinrichteArbeit(MsObject parent, LeistungDescription arbeit, int anzahl) {
		this(parent);
		setArbeit(arbeit);
		setAnzahl(anzahl);
	}

	/** Sets data into xml tree.
	 */
	public void appendAsXmlTo( XmlElement xmlTree) {
		// Einhängepunkt.
		XmlElement einrichteArbeits
			= new XmlElement( "Einrichtearbeit", getArbeitAsString());
		xmlTree.addXmlElement( einrichteArbeits);
		
		// Setting id into.
		XmlElement xmlId
			= new XmlElement( "objectId", asObjectIdString());
		einrichteArbeits.addXmlElement( xmlId);
		
		// Setting arbeit into.
		XmlElement xmlArbeit = new XmlElement( "arbeit", getArbeit().toString());
		einrichteArbeits.addXmlElement( xmlArbeit);
		
		// Setting anzahl into.
		XmlElement xmlAnzahl = new XmlElement( "anzahl", getAnzahl().toString());
		einrichteArbeits.addXmlElement( xmlAnzahl);
	}

	/**
	 * Gesamtzeit inklusive Schwierigkeitszuschlag der Qualitätsstufe
	 */
	public MsTime calcGesamtzeit( AbstractApl entnahme, Qualitue4tsStufe stufe) {
		// The total time passes the quality level's difficulty percentage to calcAusführen, while
		// calcNettozeit passes a fixed 100.
		if (getArbeit() != null) {
			return entnahme
					.getLeistung(getArbeit())
					.calcAusführen(
							getAnzahl(),
							entnahme.calcSchwierigkeitProzent(stufe)).copy();			
		} else {
			return new MsTime();
		}
	}

	public MsTime calcNettozeit( AbstractApl entnahme) {
		if (getArbeit() != null) {
			return entnahme
					.getLeistung(getArbeit())
					.calcAusführen(
							getAnzahl(),
							100).copy();			
		} else {
			return new MsTime();
		}		
	}

	public MsTime calcTime(){
		return new MsTime( "1:00");
	}

	public void copyFrom( MsObject copy){
		// A copy source that is not an EinrichteArbeit fails this cast with a ClassCastException.
		EinrichteArbeitGenerated noCopy = (EinrichteArbeit)copy;
		// The job is shared by reference, while the count is taken through createCopy.
		setArbeit( noCopy.getArbeit());
		setAnzahl( noCopy.getAnzahl().createCopy());
	}

	public String getArbeitAsString(){
		// Without a job the text is empty, so the XML element and infoString stay blank instead of
		// failing.
		if (getArbeit() != null) {
			return getArbeit().getBezeichnung().get();			
		} else {
			return "";
		}
	}

	/** Liefert den Parent als SQL-Parent.
	 */
	public MsObject getSqlParent(){
		return parent();
	}

	/**
	 * Zeit für einen einzelnen Vorgang der Arbeit
	 */
	public MsTime getZeitProVorgang(AbstractApl entnahme) {
		if (getArbeit() != null) {
			return entnahme.getLeistung(getArbeit()).getAusführen();
		} else {
			return new MsTime();
		}
	}

	public String infoString() {
			return getArbeitAsString();
		}  

	 public static void main(String[] args) {
		 MsObject test = new EinrichteArbeit();
		 System.out.println("Dummy: " + test.toString());
	 }
	 
	public void setAnzahlAndUpdateDatabase( MsInteger test){
		setAnzahl( test);
		// The new count is written to the database right away.
		updateDatabase(); 
	}
	
	public String tableName(){
		// Joins the count, the job name and calcTime with "|" separators.
		return getAnzahl()+"|"+
			getArbeitAsString()+"|"+
			calcTime();
	}
}
