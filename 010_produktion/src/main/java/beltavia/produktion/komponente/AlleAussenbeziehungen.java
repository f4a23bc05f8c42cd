package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleAussenbeziehungenGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AlleAussenbeziehungen extends AlleAussenbeziehungenGenerated {
	
public AlleAussenbeziehungen() {
	super();
}
public AlleAussenbeziehungen ( Integer id ) {
	super ( id );
}
public AlleAussenbeziehungen ( MsObject parent ) {
	super ( parent );
}
/**
 * Fuegt das Element "Termin" mit dem Unterelement "Datum" ins XML ein.
 * @param xml Element, dem das Datum angehaengt werden soll.
 * @param datum Datum, das einzufuegen ist.
 * @return das eingefuegte Element "Termin".
 */
public XmlElement createXmlDatum ( XmlElement xml, final MsDate datum ) {
	XmlElement e = new XmlElement ( "Termin" );
	xml.addXmlElement ( e );
	// The date is written with MsDate.toString, so its text format is whatever that method
	// produces.
	e.addXmlElement ( "Datum", datum.toString());
	return e;
}
/**
 * Fuegt das Element "Terminart" ins XML ein.
 * @param xml Element, dem Terminart angehaengt werden soll.
 * @param terminart Titel der Terminart.
 * @return das eingefuegte Element "Terminart".
 */
public XmlElement createXmlTerminart ( XmlElement xml, final String terminart ) {
	XmlElement e = new XmlElement ( "Terminart" );
	xml.addXmlElement ( e );
	e.addXmlElement ( "BlockTitel", terminart );
	return e;
}
/**
 * Liefert alle Aussenbeziehungen, die innerhalb des Datumsbereichs <code>range</code>
 * liegen.
 * @param range MsDateRange.
 * @return ProduktionsTermine
 */
public ProduktionsTermine getAlleTermine ( final MsDateRange range ) {
	// The result has no parent; each match contributes a newly created ProduktionsTermin.
	ProduktionsTermine termine = new ProduktionsTermine();
	for ( int i=0;i<size();i++) {
		// Range membership is decided by each Aussenbeziehung itself.
		if ( get(i).queryTerminInRange(range)) {
			termine.add(get(i).createProduktionsTermin());
		}
	}
	return termine;
}
/**
 * Liefert Info String.
 * @return String.
 */
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) 
{
	MsObject dummy = new AlleAussenbeziehungen();
	System.out.println("Dummy: " + dummy.toString());
}
/**
 * Haengt den Blocktitel (Typ der ersten Aussenbeziehung) und je
 * Aussenbeziehung ein Element "Abruf" an.
 * @param xml XmlElement.
 */
public void appendAsXmlToTerminArt ( XmlElement xml ) {	
	// The block title comes from the first entry, so an empty list fails here before any Abruf is
	// written.
	xml.addXmlElement (new XmlElement ( "BlockTitel", get(0).getTypAsString()));
	for (int i = 0; i < size(); i++) {
		XmlElement e = new XmlElement ( "Abruf" );
		get(i).appendAsXmlToAbruf(e);
		xml.addXmlElement(e);	
	}	
}
/**
 * Collects entries whose Terminart and Termin both equal the arguments; the result has no parent.
 */
public AlleAussenbeziehungen getTermineForDatumUndTyp ( MsDate datum, TerminArt art ) {
	AlleAussenbeziehungen temp = new AlleAussenbeziehungen();
	// nach Terminen einer bestimmten Art suchen
	for ( int i=0;i<size();i++) {
		// Assumes getTerminArt and getTermin are non-null for every entry.
		if ( get(i).getTerminArt().equals( art ) &&
				 get(i).getTermin().equals(datum)) {
			temp.add(get(i));
		}
	}
	return temp;
}
/**
 * Die nicht geloeschten Aussenbeziehungen; das Ergebnis hat keinen Parent.
 */
public AlleAussenbeziehungen getAlleNichtGelöschte () {
	AlleAussenbeziehungen temp = new AlleAussenbeziehungen();
	for ( int i=0;i<size();i++) {
		if ( !get(i).isGelöscht()) {
			temp.add(get(i));
		}
	}
	return temp;
}
}
