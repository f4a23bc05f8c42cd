/*
 * Represents one service as performed: a LeistungDescription type plus a set-up time (Rüsten), an
 * execution time (Ausführen), a divisor count (Anzahl) and a flag that turns on difficulty
 * scaling. Instances are built empty, from a type, or from a '|'-separated name string. The calc
 * methods turn the stored times into a total for a given product count. Constructors that take a
 * parent register the new object in the Kalkulation database; the others do not.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LeistungGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;

public class Leistung
				 extends	LeistungGenerated {
	
	public Leistung () {
		super();
	}
	
	
	public Leistung ( Integer anId ) {
		super ( anId );
	}
	
	
	
	
	public Leistung ( MsObject aParent ) {
		this();
		setParent( aParent );
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject( this );
	}
	
	
	
	
	public static void main( String[] args ){
		MsObject dummy = new Leistung();
		System.out.println( "Dummy: " + dummy.toString() );
	}
	
	
	
	public MsObject getSqlParent () {
		return parent();
	}
	
	
	
	public String infoString () {
		return super.infoString();
	}

	
	/**
	 * Sets no parent and does not register in the database, unlike the constructors that take a
	 * parent. Leistungen.createLeistungen uses it for new entries.
	 */
	public Leistung ( LeistungDescription aTyp ) {
		setTyp( aTyp );
	}

	public void fillFrom ( beltavia.system.NamedObjectId aNamedObjectId ) {
		// Expects at least five fields in this order: Rüsten, Ausführen, Anzahl (raised to at
		// least 1), the difficulty flag as the literal "true", and the object id of the type,
		// which is looked up through Kalkulation. If fewer fields come back, the array access
		// throws ArrayIndexOutOfBoundsException.
		String[] hilfsString = MsSystem.asSubstrings( '|', aNamedObjectId.getName() );
		setRüsten( new MsTime( hilfsString[0] ) );
		setAusführen( new MsTime( hilfsString[1] ) );
		setAnzahl( Math.max( 1, new MsInteger( hilfsString[ 2 ] ).get() ) );
		setQuerySchwierigkeit( new MsBoolean( hilfsString[ 3 ].equals("true") ) );
		setTyp( (LeistungDescription)((MsKomponentenObject)Kalkulation.getInstance()).getTheObject( hilfsString[ 4 ] ) );
	}

	public String getBezeichnung () {
		return getTyp().getBezeichnung().get();
	}
	
	/**
	 * Ignores the given id and returns the form that includes Rüsten.
	 */
	public String tableName ( String oId ) {
		return tableNameWithRüsten ();
	}

	/**
	 * Joins the fields with '|': Bezeichnung, Ausführen, Anzahl, the difficulty flag and the
	 * type's object id. The WithRüsten variant inserts Rüsten after Bezeichnung.
	 */
	public String tableNameWithoutRüsten () {
		return getBezeichnung() + "|" + getAusführen().toQueryEmptyString() + "|" + getAnzahl().toQueryEmptyString() + "|" + getQuerySchwierigkeit() + "|" + getTyp().createObjectId() ;
	}

	public String tableNameWithRüsten () {
		return getBezeichnung() + "|" + getRüsten().toQueryEmptyString() + "|" + getAusführen().toQueryEmptyString() + "|" + getAnzahl().toQueryEmptyString() + "|" + getQuerySchwierigkeit() + "|" + getTyp().createObjectId() ;
	}

	public MsTime calcAusführen ( int anzahlProdukte ) {
		debugNochmalÜberprüfen();
		// An Anzahl of 0 returns an empty MsTime instead of dividing by zero.
		if ( getAnzahl().get() == 0 ) {
			return new MsTime();
		}
		// Integer arithmetic multiplies before it divides and truncates any remainder. For
		// example, 60 s × 1000 products / Anzahl 50 = 1200 s.
		int i = getAusführen().getSeconds() * anzahlProdukte / getAnzahl().get();
		return new MsTime( i );
	}
	
	public MsTime calcRüsten ( int anzahlProdukte ) {
		// Unlike the two-argument form, Rüsten is not divided by Anzahl here: 300 s × 2 products =
		// 600 s.
		return new MsTime( getRüsten().getSeconds() * anzahlProdukte );
	}
	
	public Leistung ( MsObject aParent, beltavia.system.NamedObjectId aNamedObjectId ) {
		this ( aParent );
		fillFrom ( aNamedObjectId );
	}
	


	public MsTime calcAusführen ( int anzahlProdukte, int probAnspruch ) {
		debugNochmalÜberprüfen();
		if ( getAnzahl().get() == 0 ) {
			return new MsTime();
		}
		int i = getAusführen().getSeconds() * anzahlProdukte / getAnzahl().get();
		// When the flag is set, the time is scaled by 100/probAnspruch. So 1200 s at 80 becomes
		// 1500 s, and at 100 it stays the same. A probAnspruch of 0 throws ArithmeticException.
		if ( getQuerySchwierigkeit().get() == true ) {
			i = i * 100 / probAnspruch;
		}
		
		return new MsTime( i );
	}

	public MsTime calcAusführen ( MsInteger anzahlProdukte, int probAnspruch ) {
		
		return calcAusführen ( anzahlProdukte.get(), probAnspruch );
	}

	public MsTime calcRüsten ( int anzahlProdukte, int probAnspruch ) {
		if ( getAnzahl().get() == 0 ) {
			return new MsTime();
		}
		// Uses the same scheme as calcAusführen, but for set-up time: Rüsten × products / Anzahl,
		// then the optional difficulty scaling.
		int i = getRüsten().getSeconds() * anzahlProdukte / getAnzahl().get();
		if ( getQuerySchwierigkeit().get() == true ) {
			i = i * 100 / probAnspruch;
		}
		
		return new MsTime( i );
	}

	public MsTime calcRüsten ( MsInteger anzahlProdukte, int probAnspruch ) {
		return calcRüsten ( anzahlProdukte.get(), probAnspruch );
	}

	public Leistung ( MsObject aParent, LeistungDescription aTyp, MsTime rüsten, MsTime ausführen ) {
		this( aParent );
		setTyp( aTyp );
		setRüsten( rüsten );
		setAusführen( ausführen );
		// Difficulty scaling is switched on, and Anzahl is taken from the type but is at least 1.
		// So at creation the calc methods do not take the zero-Anzahl branch.
		setQuerySchwierigkeit( true );
		setAnzahl( Math.max( 1, aTyp.getAnzahl().get() ) );
	}
	

}
