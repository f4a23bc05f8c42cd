/*
 * Holds one preset grammage value for a parent object. Constructors that take a parent register
 * the new instance with the database of the global Kalkulation object. The two-argument
 * constructor also stores the grammage, which then drives the text shown by infoString and
 * tableName and the sort order used by compareTo.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungGrammaturGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class VorbelegungGrammatur extends VorbelegungGrammaturGenerated {

	public VorbelegungGrammatur() {
	}

	public VorbelegungGrammatur(Integer id) {
		super(id);
	}
	
	public VorbelegungGrammatur(MsObject parent) {
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation())
			.getDatabase().addObject(this);
	}

	public static void main(String args[]) {
		MsObject MsObject = new VorbelegungGrammatur();
		System.out.println("Dummy: " + MsObject.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}	

	/**
	 * Prefixing an empty string turns whatever get() returns into a String.
	 */
	public String infoString() {
		return "" + getGrammatur().get();
	}

	/**
	 * Sets the parent before registering with the database, then assigns the grammage;
	 * VorbelegungGrammaturen.addGrammatur builds entries this way.
	 */
	public VorbelegungGrammatur(MsObject parent, MsInteger grammatur) {
		this();
		setParent(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation())
			.getDatabase().addObject(this);
		setGrammatur(grammatur);
	}

	public String tableName() {
		return getGrammatur().toString();
	}
	/**
	 * Any object that is not a VorbelegungGrammatur gets -1, so this entry sorts before it;
	 * otherwise the typed overload compares grammages.
	 */
	public int compareTo(Object object) {
		if (object instanceof VorbelegungGrammatur)
			return compareTo((VorbelegungGrammatur) object);
		else
			return -1;
	}
	public int compareTo(VorbelegungGrammatur object) {
		return getGrammatur().compareTo(object.getGrammatur());
	}
}
