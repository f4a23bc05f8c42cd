/*
 * Maps a type's integer id onto the kinds named by the constants, ids 4 to 16. The is… predicates
 * each compare getIdAsInt() with one constant. The factory method creates the matching object
 * under a given parent. The parent constructor also registers the type in the Kalkulation
 * database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.WeiterverarbeitungsTypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class WeiterverarbeitungsTyp extends WeiterverarbeitungsTypGenerated {
		
		/**
		 * These values are compared with getIdAsInt(), so they must equal the ids the types are
		 * stored with. WeiterverarbeitungenProdukt's has… methods depend on them through the
		 * predicates.
		 */
		final static int NUTEN = 4;
		final static int PERFORIEREN = 5;
		final static int LACKIEREN = 6;
		final static int AUSSTANZEN = 7;
		final static int EINSTANZEN = 8;
		final static int PRÄGEN = 9;
		final static int KASCHIEREN = 10;
		final static int NUMMERIEREN = 11;
		final static int BOHREN = 12;
		final static int TRÄGERBAND = 13;
		final static int DIVERSES = 14;
		final static int ABZÄHLEN = 15;
		final static int FALZEN = 16;
		
		public WeiterverarbeitungsTyp() {
		super();
	}

	
	public WeiterverarbeitungsTyp(Integer id) {
		super(id);
	}
	
	/**
	 * The object is added to the database after the superclass constructor has set the parent.
	 */
	public WeiterverarbeitungsTyp(MsObject parent){
		super(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public MsObject getSqlParent() {
		return parent();
	}
	
	/**
	 * The checks run in order, and at most one can match. For example, id 8 builds an Anstanzen
	 * and id 13 builds a True4gerbandRufcsten. Id 16 (FALZEN) and any id outside 4 to 15 return
	 * null, so callers must handle null.
	 */
	public WeiterverarbeitungAvg getTheWeiterverarbeitungObjekt(MsObject theParentMsObject){
		if (getIdAsInt() == NUTEN)
			return new Nuten (theParentMsObject);
		if (getIdAsInt() == PERFORIEREN)
			return new Perforieren (theParentMsObject);
		if (getIdAsInt() == LACKIEREN)
			return new Lackieren (theParentMsObject);
		if (getIdAsInt() == AUSSTANZEN)
			return new Ausstanzen (theParentMsObject);
		if (getIdAsInt() == EINSTANZEN)
			return new Anstanzen (theParentMsObject);
		if (getIdAsInt() == PRÄGEN)
			return new Prue4gen (theParentMsObject);
		if (getIdAsInt() == KASCHIEREN)
			return new Kaschieren (theParentMsObject);
		if (getIdAsInt() == NUMMERIEREN)
			return new Nummerieren (theParentMsObject);
		if (getIdAsInt() == BOHREN)
			return new Bohren (theParentMsObject);
		if (getIdAsInt() == TRÄGERBAND)
			return new True4gerbandRufcsten (theParentMsObject);
		if (getIdAsInt() == DIVERSES)
				return new WvDiverses (theParentMsObject);
		if (getIdAsInt() == ABZÄHLEN)
				return new Abzue4hlen (theParentMsObject);
		return null;
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Each predicate is independent and compares against a single constant. For example, a type
	 * with id 15 answers true only to isAbzählen.
	 */
	public boolean isAbzählen() {
		if (getIdAsInt() == ABZÄHLEN)
			return true;
		return false;
	}
	
	public boolean isAusstanzen() {
		if (getIdAsInt() == AUSSTANZEN)
			return true;
		return false;
	}

	public boolean isBohren() {
		if (getIdAsInt() == BOHREN )
			return true;
		return false;
	}

	public boolean isDiverses() {
		if (getIdAsInt() == DIVERSES )
			return true;
		return false;
	}

	public boolean isEinstanzen() {
		if (getIdAsInt() == EINSTANZEN)
			return true;
		return false;
	}

	public boolean isFalzen() {
		if (getIdAsInt() == FALZEN)
			return true;
		return false;
	}

	public boolean isKaschieren() {
		if (getIdAsInt() == KASCHIEREN)
			return true;
		return false;
	}

	public boolean isLackieren() {
		if (getIdAsInt() == LACKIEREN)
			return true;
		return false;
	}

	public boolean isNummerieren() {
		if (getIdAsInt() == NUMMERIEREN)
			return true;
		return false;
	}

	public boolean isNuten() {
		if (getIdAsInt() == NUTEN)
			return true;
		return false;
	}

	public boolean isPerforieren() {
		if (getIdAsInt() == PERFORIEREN)
			return true;
		return false;
	}

	public boolean isPrägen() {
		if (getIdAsInt() == PRÄGEN)
			return true;
		return false;
	}

	public boolean isTrägerband() {
		if (getIdAsInt() == TRÄGERBAND)
			return true;
		return false;
	}

	public static void main(String[] args)
	{
		MsSymbol symbol = new WeiterverarbeitungsTyp();
		System.out.println("Dummy: " + symbol.toString());
	}

}
