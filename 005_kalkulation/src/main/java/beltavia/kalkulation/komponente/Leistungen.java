/*
 * Holds the Leistung objects of one owner and can rebuild them against a full list of
 * descriptions. createLeistungen makes one Leistung per LeistungDescription, in description order.
 * It reuses the matching old Leistung, found through contains and get, and otherwise creates a
 * new, unregistered one.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LeistungenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Leistungen extends LeistungenGenerated {
	public Leistungen(){
	}
	
	public Leistungen( Integer anId ) {
		super( anId );
    	}
    	
    	public Leistungen( MsObject aParent ) {
		super( aParent );
    	}
	
	
	public static void main( String[] args ){
		MsObject dummy = new Leistungen();
		System.out.println( "Dummy: " + dummy.toString() );
	}
	
	public String infoString () {
		return super.infoString();
	}
	
	/*
	exaktes Suchen einer Leistung
	find by description!
	*/
	public Leistung get ( LeistungDescription description ) {
		// Matches the type by reference (==), and the first match wins.
		for ( int i = 0; i < size(); i = i + 1 ) {
			if ( get( i ).getTyp() == description  ) {
				return get( i );
			}
		}
		MsSystem.printError ( "Leistungen get(LeistungDescription description) - not found: " + description + " in: " + parent() );
		return new Leistung(); //nicht gefunden: leere Leistung statt null
	}
	
	
	/* prüft, ob die gesuchte Leistung enthalten ist */
	public boolean contains ( LeistungDescription description ) {
		for (int i = 0; i<size();i=i+1){
			// Entries without a type are skipped rather than dereferenced.
			if ( ( get( i ).getTyp() != null) && ( get( i ).getTyp().equals( description ) ) ) { 
				return true;
			}
		}
		return false;
	}
	
	public static Leistungen createLeistungen( LeistungDescriptions alleLeistungDescriptions, Leistungen alteLeistungen ) {
		Leistungen theLeistungen = new Leistungen ();
		// Old Leistungen whose type is not in the description list are dropped. If the old list
		// holds two entries of one type, only the first is carried over.
		for ( int i = 0; i < alleLeistungDescriptions.size();  i = i + 1 ) {
			//prüfen, ob alte Leistungen enthalten sind
			if ( alteLeistungen.contains ( alleLeistungDescriptions.get ( i ) ) ) {
				//wenn Leistung vorhanden, die alte übernehmen
				theLeistungen.add ( alteLeistungen.get( alleLeistungDescriptions.get ( i ) ) );
			}
			else {
				// The new entry comes from the type-only constructor, so it has no parent and is
				// not added to the database.
				theLeistungen.add ( new Leistung ( alleLeistungDescriptions.get ( i ) ) );
			}
		}
		return theLeistungen;
	}
	
	
	

}
