/*
 * Ordered collection of LeistungDescription objects, with lookups by Bezeichnung or by id and bulk
 * operations applied to each element in turn. Lookups scan linearly and return the first match. On
 * a miss they log through MsSystem.printError and then return either the first element or null,
 * depending on the method. The XML methods and clearNkalkIds forward the call to each element in
 * list order.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LeistungDescriptionsGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class LeistungDescriptions extends LeistungDescriptionsGenerated {
	
	public LeistungDescriptions(){
	}
	
	public LeistungDescriptions ( Integer anId ) {
		super (anId);
	}
	
	public LeistungDescriptions (MsObject aParent) {
		super (aParent);
	}
	
	
	
	public void appendAusführenAsXmlTo( XmlElement arootXmlElement ) {
		for (int i=0; i<size();i=i+1) {
			get(i).appendAusführenAsXmlTo( arootXmlElement );
		}	
	}

	public void appendRüstenUndAusführenAsXmlTo( XmlElement arootXmlElement ) {
		for (int i=0; i<size();i=i+1) {
			get(i).appendRüstenUndAusführenAsXmlTo( arootXmlElement );
		}	
	}

	public void clearNkalkIds() {
		for (int i=0; i<size();i=i+1) {
			get(i).clearNkalkIds();
		}
		
	}

	public LeistungDescriptions getSubSet( int anfang, int ende ) {
		// Casts the result of createSubSet, so it relies on that method returning a
		// LeistungDescriptions.
		return (LeistungDescriptions) createSubSet( anfang, ende );
	}

	public String infoString() {
		return super.infoString();
	}
	

	
	public static void main( String[] args ){
		MsObject dummy = new LeistungDescriptions();
		System.out.println( "Dummy: " + dummy.toString() );
	}

	/**
	 * Matches on Bezeichnung, and the first hit wins.
	 */
	public LeistungDescription search( String anBezeichnung ) {
		for ( int i=0;i< size();i=i+1){
			if ( get(i).getBezeichnung().equals( anBezeichnung ) ){
				return get(i);
			}
		}
		// After a miss is logged, the first element is returned in its place, so a caller cannot
		// tell a miss from a real match at position 0.
		MsSystem.printError( " LeistungDescriptions - search: " + " not found: " + anBezeichnung );
		return get(0); //damit er nicht abstürzt....
	}
	
	/**
	 * On a miss this logs and returns null.
	 */
	public LeistungDescription searchId( int anId ) {
		for ( int i=0;i< size();i=i+1){
			if ( get(i).getIdAsInt() == anId ){
				return get(i);
			}
		}
		MsSystem.printError( " LeistungDescriptions searchId -"+ " id not found: " + anId );
		return null;
	}
	

	public String toStringForProduktbeschreibung() {
		// Builds a comma-separated list; three entries give "A, B, C" and an empty collection
		// gives an empty string.
		String erg = "";
		for ( int i=0; i < size(); i=i+1 ){
			if ( i > 0 ) {
				erg = erg + ", ";
			}
			erg = erg + this.get(i).getBezeichnungFürProduktbeschreibung();
		}
		return erg;
	}

	/**
	 * Does the same scan as search, but a miss returns null, so callers must check the result.
	 */
	public LeistungDescription searchLeistungFor( String anBezeichnung ) {
		for ( int i=0;i< size();i=i+1){
			if ( get(i).getBezeichnung().equals( anBezeichnung ) ){
				return get(i);
			}
		}
		MsSystem.printError( " LeistungDescriptions - searchLeistungFor: " + " not found: " + anBezeichnung );
		return null;
	}

	/**
	 * Matches search apart from the log text: a miss also returns the first element.
	 */
	public LeistungDescription searchLeistungForImport( String anBezeichnung ) {
		for ( int i=0;i< size();i=i+1){
			if ( get(i).getBezeichnung().equals( anBezeichnung ) ){
				return get(i);
			}
		}
		MsSystem.printError( " LeistungDescriptions - searchLeistungForImport: " + " not found: " + anBezeichnung );
		return get(0); //damit er nicht abstürzt....
	}

}
