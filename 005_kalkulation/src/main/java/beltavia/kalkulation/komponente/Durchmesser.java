package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DurchmesserGenerated;
import beltavia.system.MsObject;

public class Durchmesser extends DurchmesserGenerated  {

/**	Konstruktor fuer SQL
 */
	public Durchmesser(){
		super(); 
	}

/**	Konstruktor fuer SQL
 */
	public Durchmesser(Integer _id){
		super(_id); 
	}
	
/**	Zweiter wichtiger Konstruktor
 */
	public Durchmesser(MsObject parent){
		// The parent is set without registering the object in the Kalkulation database, unlike the
		// other components.
		this();
		setParent(parent);
	}

	public static void main(String[] args) {
		MsObject test = new Durchmesser();
		System.out.println("Dummy: " + test.toString());
	}

	/** Returns the info string of the super class.
	 */
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Bestimmung der Materialkategorie
	 * @see class MaterialKategorie
	 */
	public int getMaterialKategorieNummer(){
	// The fixed category number is used for every diameter.
	return 15;
	}
	
	public int getBeginPosition(){
		return 0;
	}

}
