/*
 * Page side type decided purely by numeric id. Its predicates test the id for front, back or
 * double-sided cases, and queryContains combines them to tell whether one side type covers
 * another. The parent constructor registers the object with the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SeitenTypGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Klasse für den Seitentyp
 */
public class SeitenTyp extends SeitenTypGenerated {
	
	
	protected int VORDERSEITE;
	protected int RÜCKSEITE;
	protected int BEIDSEITIG;
	protected int ALLE_SEITEN;

	public SeitenTyp() {
		}
	public SeitenTyp(Integer a_id) {
			super(a_id);
		}
	/**
	 * Konstruktor für SeitenTyp
	 * @param a_parent
	 */
	public SeitenTyp(MsObject a_parent) {
		super(a_parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);

	}

	public MsObject getSqlParent() {
			return parent();
		}
	
	
	public String infoString() {
		return super.infoString();
	}
	// Ids: 1 = Vorderseite, 2 = Rückseite, 3 = Beidseitig, 4 = Alle Seiten
	public boolean isBeidseitig() {
		// Ids 3 and 4 both count as double-sided here.
		if (getIdAsInt() == 3 || getIdAsInt() == 4)
			return true;
		return false;
	}

	public boolean isRückseite() {
		if (getIdAsInt() == 2)
			return true;
		return false;
	}

	public boolean isVorderseite() {
		if (getIdAsInt() == 1)
			return true;
		return false;
	}
	public static void main(String[] args) {
		MsSymbol dummy = new SeitenTyp();
		System.out.println("Dummy: " + dummy.toString());
	}

	public boolean queryContains(SeitenTyp aSeitenTyp) {
		// A double-sided type on either side covers everything; otherwise the two must be equal,
		// so ids 1 and 2 give false while 1 and 3 give true.
		if (isBeidseitig() || aSeitenTyp.isBeidseitig()) {
			return true;
		}
		return equals(aSeitenTyp);
	}
	
		public boolean isRückseiteOrAlleSeiten() {
			// True for id 2 and for both double-sided ids 3 and 4; id 1 gives false.
			if ((getIdAsInt() == 2) || (getIdAsInt() == 4) || (getIdAsInt() == 3)) {
				return true;
			}
			return false;
		}

		public boolean isVorderseiteOrAlleSeiten() {
			if ((getIdAsInt() == 1) || (getIdAsInt() == 4) || (getIdAsInt() == 3)) {
				return true;
			}
			return false;
		}

	
	
	

	
}
