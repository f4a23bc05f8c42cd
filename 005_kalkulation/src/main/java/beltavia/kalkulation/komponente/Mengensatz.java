/*
 * Represents one quantity set record. The no-argument constructor gives it a default avg of 66,
 * and the parent constructor chains through it before setting the parent and registering with the
 * Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MengensatzGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Mengensatz extends MengensatzGenerated {
	/**
	 * konstruktor
	 */
	public Mengensatz() {
		super();

		// Only instances built through this constructor, or through the parent constructor that
		// chains to it, start with avg 66. The id constructor calls super directly and skips it.
		setAvg(66);
	}

	/**
	 * konstruktor
	 */
	public Mengensatz(Integer theId) {
		super(theId);
	}

	/**
	 * konstruktor
	 */
	public Mengensatz(MsObject theParent) {
		// Chaining to this() keeps the avg default, and the parent is set before the object is
		// added to the database.
		this();
		setParent(theParent);

		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
				.addObject(this);
	}

	/**
	 * main
	 */
	public static void main(String[] args) {
		MsObject object = new Mengensatz();
		System.out.println("Dummy: " + object.toString());
	}
	
	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}
}
