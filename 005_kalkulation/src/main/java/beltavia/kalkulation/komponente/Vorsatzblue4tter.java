/*
 * Vorsatzblue4tter is the calculation component for endpapers. Its parent constructors add the
 * object to the calculation's database and then call initialize; the variant that takes a printing
 * process sets it before initialize runs. initTest replaces the product inputs with fresh test
 * values for endpapers and sets test colour inputs, while isVorsatzblatt and getKomponentenName
 * identify the component.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Vorsatzblue4tterGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Vorsatzblue4tter extends Vorsatzblue4tterGenerated {

public Vorsatzblue4tter() {
	super();
}

public Vorsatzblue4tter(Integer id) {
	super(id);
}

public Vorsatzblue4tter(MsObject parent){
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	// Called only after registration, so initialize works on an object already known to the
	// database.
	initialize();
}

public static void main(String[] args) {
	MsObject dummy=new Vorsatzblue4tter(); 
	System.out.println("Dummy: "+dummy.toString());
}
/**
 * Object for SQL-Tabellenname und SQL-Id abfragen
 */
public MsObject getSqlParent(){
	return parent();
}

public String infoString(){
	return super.infoString();
}

public Vorsatzblue4tter(MsObject parent, Druckverfahren druckverfahren) {
	super(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
	// Set before initialize, so initialization can use the chosen printing process.
	setDruckverfahren(druckverfahren);
	initialize();
}

	public boolean isVorsatzblatt() {
		// Always true for this class, marking every instance as an endpaper component.
		return true;
	}
	/**
	 * Testeingaben für Vorsatzblätter setzen
	 */
	public void initTest() {
  	// A new ProduktEingaben is attached to this object, then initialized before the endpaper test
  	// values are applied over it.
  	setProduktEingaben(new ProduktEingaben(this));
  	getProduktEingaben().initialize();
  	getProduktEingaben().initTestVorsatzblätter();
  	getFarbEingaben().initTest();
	}

	public String getKomponentenName() {
		return "Vorsatzblätter";
	}
}
