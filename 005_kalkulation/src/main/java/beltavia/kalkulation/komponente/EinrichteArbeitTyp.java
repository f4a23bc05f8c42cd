package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.EinrichteArbeitTypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class EinrichteArbeitTyp extends EinrichteArbeitTypGenerated  {
	
	public EinrichteArbeitTyp(){
		super(); 
	}

  	public EinrichteArbeitTyp(Integer id){
		super(id); 
	}
	
/**
 * Bei Angabe des Parents wird das Objekt der Datenbank hinzugefügt
 */
	public EinrichteArbeitTyp(MsObject parent){
		// Creating the object with a parent also adds it to the database, whereas the SQL
		// constructors do not.
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);

	}

	public static void main(String[] args) {
		MsSymbol test = new EinrichteArbeitTyp();
		System.out.println("Dummy: " + test.toString());
	}

	/** Return only super
	 */
	public String infoString(){
		return super.infoString();
	}

	/**
	 * Definiert die SQL-Vaterklasse bzw. das Objekt: hier der Parent.
	 */
	public MsObject getSqlParent() {
		return parent();
	}
}
