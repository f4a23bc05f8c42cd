package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckzeitenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.SqlDummyDatabase;

/**
 * Container class: contains Druckzeit instances
 */
public class Druckzeiten extends DruckzeitenGenerated  {

/** Kontruktor für SQL, LISTE
 */
	public Druckzeiten(){
		super();
	}

/** Kontruktor für SQL
 */
	public Druckzeiten(Integer id){
		super(id);
	}
	
/** Kontruktor fuer parent
 */
	public Druckzeiten( MsObject parent){
		super( parent);
	}	

	/*
	 * Test Funktion für calcTime, nur für Test bei Programmierung der Druckzeittabellen
	 * ermöglicht Test über System
	 */
	public static void main(String[] args) {
		MsSystem.setDatabase(new SqlDummyDatabase());

		// Hilfsvariablen
		Druckzeiten zeiten;

		// neues Objekt des Typs Druckzeiten
		zeiten = new Druckzeiten();
		
		// The sample steps are given in ascending Anzahl, and the large last bound keeps the loop
		// values below it.
		zeiten.add(new Druckzeit(2000, 12));
		zeiten.add(new Druckzeit(3000, 10));
		zeiten.add(new Druckzeit(999999, 5));
		
		for (int i=0;i<5000;i+=500){
			MsSystem
					.println("Time: " + i + " - " + zeiten.calcTime(i));
		}
	}
	
	/** Returns the info string of the super class.
	 */
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Generate and return NamedObjectIds consisting of the formatted time intervals
	 * according to getAnzahl().get() of our single objects.
	 */
	public NamedObjectIds asTableIds() {
		NamedObjectIds tableIds = new NamedObjectIds();

		// Init first group's start number.
		int firstNumber = 0;

		// Iterate thru all objects and add each as NamedObjectId.
		for (int ii = 0; ii < this.size(); ii++) {

			// Load full object from Database.
			Kalkulation.getKalkulation().getDatabase().queryLoadObject(this.getElement(ii));

			// The element is loaded before it is read, so Anzahl and the formatted interval come
			// from the stored data.
			Druckzeit acElement = this.get(ii);
			tableIds.addObject(acElement.asTableNamedObjectId(firstNumber));

			// Next group starts after the own number.
			firstNumber = this.get(ii).getAnzahl().get();
			// The next element's interval starts one past this element's Anzahl, so with Anzahl
			// 2000 and 3000 the groups begin at 0, 2001 and 3001.
			firstNumber += 1;

		}

		return tableIds;
	}

	/**
	 * Correct all data so it fits to the needed constraints.
	 */
	public void correctData() {

		// Iterate thru all elements by desc order.
		for (int ii = this.size() - 1; ii >= 0; ii--) {

			// Init Anzahl by position in collection.
			this.get(ii).setAnzahl((this.size() - ii) * 1000);			
			
			// Each element is persisted right after its Anzahl is reset; the last element gets
			// 1000 and the first gets size times 1000.
			this.get(ii).updateDatabase();

		}

	}

}
