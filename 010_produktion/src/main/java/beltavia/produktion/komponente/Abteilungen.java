package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AbteilungenGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Abteilungen in der Druckerei.
 *
 */
public class Abteilungen extends AbteilungenGenerated {
	// Positionen der einzelnen Abteilungen in der Liste
	protected final static int VORSTUFE = 0; //Abteilung fuer Vorstufe
	/**
	 * The values are list positions, so the order of departments in the list must match 0 to 4;
	 * reordering the list silently remaps every category.
	 */
	protected final static int DRUCK = 1;
	protected final static int WEITERVERARBEITUNG = 2;
	protected final static int BUBI = 3;
	protected final static int VERSAND = 4;

	
/**
 * Konstruktor.
 */
public Abteilungen() {
	super();
}
/**
 * Dient der Synchronisation.
 * @param id Integer.
 */
public Abteilungen ( Integer id ) {
	this();
	setId ( id );	
}
/**
 * Notwendig fuer Komponenten.
 * @param parent MsObject.
 */
public Abteilungen ( MsObject parent ) {	
	this();
	setParent ( parent );
}
/**
 * Wandelt Abteilungen in XmlElement um fuer Uebertragung an den
 * Client (unterste Ebene).
 * @return XmlElement.
 */
public XmlElement asXmlTree () {
	// The tree element carries name, id and deletable flag first; appendAsXmlTo adds the list
	// content after them.
	XmlElement xml = new XmlElement ( "tree" );
	xml.addXmlElement ( "name", "Abteilungen" );
	xml.addXmlElement ( "objectId", getObjectId ().toString() );
	xml.addXmlElement ( "queryDeletable", "true" );
	appendAsXmlTo ( xml );
	return xml;
}
/**
 * Liefert die Abteilung, die fuer eine Maschinenkategorie zustaendig ist.
 * @param kategorie MaschinenKategorie, deren Abteilung erfragt wird.
 * @return Abteilung zur Kategorie, sonst der Druck.
 */
public Abteilung getAbteilungFor ( final MaschinenKategorie kategorie ) {
	// Checked top-down, so a category matching several tests goes to the first matching
	// department; anything unmatched falls through to DRUCK.
	if ( kategorie.isKonventionelleVorstufe() || kategorie.isDigitaleVorstufe() || kategorie.isMontage() ) {
		return get ( VORSTUFE );
	}
	else if ( kategorie.isBogenoffset() || kategorie.isEndlos() ) {
		return get ( DRUCK );
	}	
	else if ( kategorie.isWeiterverarbeitung() || kategorie.isFalzen() || kategorie.isVorschneiden() ) {
		return get ( WEITERVERARBEITUNG );
	}
	else if ( kategorie.isBuBi() ) {
		return get ( BUBI );
	}
	else if ( kategorie.isVersand() ) {
		return get ( VERSAND );
	} else {
		// Unknown categories default to the print department rather than returning null.
		return get ( DRUCK );	
	}	
}
/**
 * Liefert Info String.
 * @return String.
 */
public String infoString () {
	return super.infoString();
}

/**
 * Only creates and prints an empty list; it touches no data.
 */
public static void main(String[] args) 
{
	MsObject dummy = new Abteilungen();
	System.out.println("Dummy: " + dummy.toString());
}
}
