/*
 * Holds a list of stock items whose get loads each element from the database before returning it.
 * The other methods build on get: XML export of stocked items, creating items that are also linked
 * into the storage place's own item list, and summing, searching and filtering.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.LagerItemsGenerated;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class LagerItems extends LagerItemsGenerated
{
	public LagerItems() {
		super();
	}
	
	public LagerItems(Integer id) {
		super(id);
	}
	
	public LagerItems( MsObject obj) {
		super(obj);
	}
	
	/**
	 * Items whose stock is not greater than zero are skipped.
	 */
	public void appendAsXmlTo(XmlElement xmlmessage) {
		MsSystem.println("Lageritems: appendAsXmlTo: " + size() );
		for(int i=0; i<size(); i++) {
			// keine Struktureintrage ohne NAENGE
			if( get( i ).getBestand().isGreaterZero() ) {
				get( i ).appendAsXmlTo( xmlmessage );				
			}
		}
	}
	
	public void createItem(LagerTeil teil, LagerPlatz platz, MsMenge menge) {
		add( new LagerItem( teil, platz, menge) );
		// Must follow add, because last() is then the new item; the same object ends up in both
		// lists.
		platz.getItems().add( last() );
	}

	public void createItem(LagerTeil teil, LagerPlatz platz, MsString referenz, MsMenge menge) {
		add( new LagerItem( teil, platz, referenz, menge) );
		platz.getItems().add( last() );
	}

	public LagerItem get( int i) {
		// Each call reloads the item, so getNotEmpty's two get calls per index mean two loads.
		LagerItem item = (LagerItem) elements.get(i) ;
		// Element vor der Rueckgabe aus der Datenbank laden
		MsSystem.getDatabase().queryLoadObject( item );
		return item;
	}

	public MsMenge getGesamtMenge() {
		// An empty list returns this fresh total.
		MsMenge sumMenge = new MsMenge();
		for(int i=0; i<size(); i++) {
			sumMenge.add(  get( i ).getBestand() );
		}
		return sumMenge;
	}
	
	

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		LagerItems dummy = new LagerItems();
		System.out.println( "Dummy: " + dummy.toString());
	}
	
	public boolean containsPlatz( LagerPlatz platz ) {
		for(int i=0; i<size(); i++) {
			if( get( i ).getLagerPlatz().equals( platz ) ) {
				return true;
			}
		}
		return false;
	}
	
	public LagerItems getNotEmpty() {
		LagerItems items = new LagerItems();
		for(int i=0; i<size(); i++) {
			// isNotZero keeps negative stock, which the XML export would skip.
			if( get( i).getBestand().isNotZero() ) {
				items.add( get( i ) );
			}
		}
		return items;
	}

}
