/*
 * Describes a kind of service: its label, optional separate labels for set-up and execution, its
 * numeric id, and two linked object ids for follow-up calculation records. Static int constants
 * hold the ids of known services, and the static getters with a boolean choose between the endless
 * and the sheet variant. Instances write themselves into XML elements, classify themselves by id,
 * and keep the two linked ids, which storeNkalkId shifts and persists.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LeistungDescriptionGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class LeistungDescription extends LeistungDescriptionGenerated {
	
	/**
	 * These ids are compared with getIdAsInt(). Services with both a sheet and an endless variant
	 * have paired constants, such as FARBWECHSEL_BOGEN 2 and FARBWECHSEL_ENDLOS 10, and the
	 * boolean getters below choose between them.
	 */
	static final int GRUNDEINRICHTENBOGEN_BOGEN = 1;
	static final int FARBWECHSEL_BOGEN = 2;
	static final int WASCHEN_BOGEN = 3;
	static final int PLATTENRÜSTEN_BOGEN = 4;
	static final int PERFECTOR = 5;
	static final int NUTEN = 6;
	static final int PERFORIEREN = 7;
	static final int NUMMERIEREN_BOGEN = 8;
	static final int GRUNDEINRICHTENBOGEN_ENDLOS = 9;
	static final int FARBWECHSEL_ENDLOS = 10;
	static final int WASCHEN_ENDLOS = 11;
	static final int PLATTENRÜSTEN_ENDLOS = 12;
	static final int BAHNWENDUNG_RÜSTEN = 13;
	static final int ROLLENWECHSEL = 14;
	static final int NUMMERIEREN_ENDLOS = 15;
	static final int RAND_UND_QUER_PERFORATION = 16;
	static final int MIKROPERFORATION = 17;
	static final int RANDLOCHSTANZUNG = 18;
	static final int ABLAGELOCHUNG = 19;
	static final int BESÄUMUNG = 20;
	static final int FALZAGGREGAT_ENDLOS_RÜSTEN = 21;
	static final int BOGENAUSLAGE = 22;
	static final int ENDLOS_DIVERSES_RÜSTEN = 23;
	
	static final int FILMENTWICKLUNG = 40;
	
	static final int ARCHIVIEREN_MONTAGEN = 93;
	static final int ARCHIVIEREN_PLATTEN = 94;
	static final int ARCHIVIEREN_MONTAGEDATEN = 95;
	static final int SÄTZE_ZUSAMMENTRAGEN = 107;
	static final int TEILE_MONTIEREN = 149;
	static final int DATENEINGANGSPRÜFUNG = 150;
	static final int GESTALTUNG_DIGITAL = 153;
	static final int ANDRUCK = 154;
	static final int AUSSCHIESSEN = 155;

	public LeistungDescription() {
		super();
	}

	
	
	
	public LeistungDescription( Integer anId ) {
		super( anId );
	}
	
	
	
	
	public LeistungDescription( MsObject aParent ) {
		super( aParent );
	}
	
	public LeistungDescription( int anNkalkAusführenId, int anZeit, AbstractDruckmaschine aDruckmaschine ) {
		
	}

	

	public static void main( String[] args ){
		MsObject dummy = new LeistungDescription();
		System.out.println( "Dummy: " + dummy.toString() );
	}
	
	
	
	
	public MsObject getSqlParent () {
		return parent();
	}
	
	public void appendAsXmlTo( XmlElement arootXmlElement ) {
		// Each append method adds one "Leistung" element with the Bezeichnung as its text and an
		// objectId child. This variant adds nothing more.
		XmlElement leistungXml = new XmlElement( "Leistung", getBezeichnung().toString() );
		arootXmlElement.addXmlElement( leistungXml );
		leistungXml.addXmlElement( new XmlElement( "objectId", asObjectIdString() ) );
	}

	/**
	 * Also adds an Ausfuehren child with the execution label, which falls back to Bezeichnung when
	 * none is stored.
	 */
	public void appendAusführenAsXmlTo( XmlElement arootXmlElement ) {
		XmlElement leistungXml = new XmlElement( "Leistung", getBezeichnung().toString() );
		arootXmlElement.addXmlElement( leistungXml );
		leistungXml.addXmlElement( new XmlElement( "objectId", asObjectIdString() ) );
		leistungXml.addXmlElement( new XmlElement( "Ausfuehren", getBezeichnungAusführen().toString() ) );
	}

	/**
	 * Ruesten is added before Ausfuehren, so it comes first among the children.
	 */
	public void appendRüstenUndAusführenAsXmlTo( XmlElement arootXmlElement ) {
		XmlElement leistungXml = new XmlElement( "Leistung", getBezeichnung().toString() );
		arootXmlElement.addXmlElement( leistungXml );
		leistungXml.addXmlElement( new XmlElement( "objectId", asObjectIdString() ) );
		leistungXml.addXmlElement( new XmlElement( "Ruesten", getBezeichnungRüsten().toString() ) );
		leistungXml.addXmlElement( new XmlElement( "Ausfuehren", getBezeichnungAusführen().toString() ) );
	}

	public void clearNkalkIds() {
		// Only clears the fields in memory; unlike storeNkalkId, it does not call updateDatabase.
		setNkalkRüstenId( null );
		setNkalkAusführenId( null );
		
	}

	public static int getAndruck() {
		return LeistungDescription.ANDRUCK;
	}

	public static int getArchivierenMontageDaten() {
		return LeistungDescription.ARCHIVIEREN_MONTAGEDATEN;
	}

	public static int getArchivierenMontagen() {
		return LeistungDescription.ARCHIVIEREN_MONTAGEN;
	}

	public static int getArchivierenPlatten() {
		return LeistungDescription.ARCHIVIEREN_PLATTEN;
	}

	public static int getAusschiessen() {
		return LeistungDescription.AUSSCHIESSEN;
	}

	/**
	 * true selects the execution label and false the set-up label. Both fall back to the plain
	 * Bezeichnung.
	 */
	public MsString getBezeichnung( boolean aAusführenYesNo ) {
		if ( aAusführenYesNo ) {
			return getBezeichnungAusführen();
		}
		return getBezeichnungRüsten() ;
	}
	
	public MsString getBezeichnungAusführen () {
		// An empty stored execution label falls back to getBezeichnung.
		if ( super.getBezeichnungAusführen().equals("") ) {
			return getBezeichnung();
		}
		else {
			return super.getBezeichnungAusführen();
		}
	}
	
	public MsString getBezeichnungFürProduktbeschreibung() {
		debugDummyImplementation();
		return getBezeichnung();
	}
	
	public MsString getBezeichnungRüsten () {
		// Uses the same fallback for the set-up label.
		if ( super.getBezeichnungRüsten().equals("") ) {
			return getBezeichnung();
		}
		else {
			return super.getBezeichnungRüsten();
		}
	}

	public static int getDateneingangsprüfung() {
		return LeistungDescription.DATENEINGANGSPRÜFUNG;
	}

	/**
	 * true gives FARBWECHSEL_ENDLOS (10) and false gives FARBWECHSEL_BOGEN (2).
	 * getGrundeinrichten, getNummerieren, getPlattenrüsten and getWaschen follow the same pattern.
	 */
	public static int getFarbwechsel( boolean endlos ) {
		if ( endlos == true ) {
			return LeistungDescription.FARBWECHSEL_ENDLOS; }
		return LeistungDescription.FARBWECHSEL_BOGEN;
	}
	
	public static int getFilmentwicklung() {
		return LeistungDescription.FILMENTWICKLUNG;
	}
	
	public static int getGestaltungDigital() {
		return LeistungDescription.GESTALTUNG_DIGITAL;
	}

	public static int getGrundeinrichten( boolean endlos ) {
		if ( endlos == true ) {
			return LeistungDescription.GRUNDEINRICHTENBOGEN_ENDLOS; }
		return LeistungDescription.GRUNDEINRICHTENBOGEN_BOGEN;
	}

	public static int getNummerieren( boolean endlos ) {
		if ( endlos == true ) {
			return LeistungDescription.NUMMERIEREN_ENDLOS; }
		return LeistungDescription.NUMMERIEREN_BOGEN;
	}

	public static int getPerfector() {
		return LeistungDescription.PERFECTOR ;
	}
	
	public static int getPlattenrüsten( boolean endlos ) {
		if ( endlos == true ) {
			return LeistungDescription.PLATTENRÜSTEN_ENDLOS; }
		return LeistungDescription.PLATTENRÜSTEN_BOGEN;
	}

	public static int getSätzeZusammentragen() {
		return LeistungDescription.SÄTZE_ZUSAMMENTRAGEN;
	}

	public static int getTeileMontieren() {
		return LeistungDescription.TEILE_MONTIEREN;
	}

	public static int getWaschen( boolean endlos ) {
		if ( endlos == true ) {
			return LeistungDescription.WASCHEN_ENDLOS; }
		return LeistungDescription.WASCHEN_BOGEN;
	}
	
	/**"id" x - le.bezeichnung */
	public String infoString () {
		return id + " - " + getBezeichnung().get();
	}
	
	public boolean isBogenDrucken() {
		// Only ids 143 and 152 return true; any other id returns false.
		if ( getIdAsInt() == 143 ) { //Bedrucken
			return true;
		}
		if ( getIdAsInt() == 152 ) { //Perfector drucken
			return true;
		}
		return false;
	}

	public boolean isFalzen() {
		// Returns true only for id 27.
		if ( getIdAsInt() == 27 ) {
			return true;
		}
		return false;
	}

	public void storeNkalkId(ObjectId aLeistungsObjectId) {
		// Keeps the two most recent ids. A first call with X sets Ausführen to X. A second call
		// with Y moves X into Rüsten and sets Ausführen to Y. A third call with Z drops X.
		if ( getNkalkAusführenId() != null ) {
			setNkalkRüstenId( getNkalkAusführenId() );
		}
		setNkalkAusführenId( aLeistungsObjectId );
		// Persists both fields as soon as they are set.
		updateDatabase();
	}

}
