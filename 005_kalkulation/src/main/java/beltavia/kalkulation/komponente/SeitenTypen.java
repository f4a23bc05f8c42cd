package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SeitenTypenGenerated;
import beltavia.system.MsObject;

/**
 * <p> Festlegen, was unter einer Seite sinnvoll verstanden wird.</p>
 * Es handelt sich dabei natürlich um die Druckseite, d.h. wenn ein Layout beide Seiten
 * besitzt, handelt es sich um eine Seite.
 */

public class SeitenTypen extends SeitenTypenGenerated {

	protected int VORDERSEITE;
	protected int RÜCKSEITE;
	protected int BEIDSEITIG;
	protected int ALLE_SEITEN;

	public SeitenTypen() {
	}

	public SeitenTypen(Integer a_id) {
		super(a_id);
	}

	public SeitenTypen(MsObject parent) {
		super(parent);
	}
	
	/**
	 * Lookups are by position 0 to 3, not by the ids 1 to 4 used in SeitenTyp.
	 */
	public SeitenTyp getAlleSeiten() {
		return get(3);
	}

	public SeitenTyp getBeidseitig() {
		return get(2);
	}
	public SeitenTyp getRückseite() {
		return get(1);
	}

	/**
	 * false gives Rückseite, never Beidseitig or Alle Seiten.
	 */
	public SeitenTyp getSeite(boolean isVorderseite) {
		if (isVorderseite)
			return get(0);
		else
			return get(1);
	}
	
	
	public SeitenTyp getVorderseite() {
		return get(0);
	}
	
	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject dummy = new SeitenTypen();
		System.out.println("Dummy: " + dummy.toString());
	}

	/**
	 * An unknown name falls back to Vorderseite; "Alle Seiten" is not matched here.
	 */
	public SeitenTyp searchForImport(String a_typ) {
		if (a_typ.equalsIgnoreCase("Vorderseite")) return getVorderseite();
		if (a_typ.equalsIgnoreCase("Rückseite")) return getRückseite();
		if (a_typ.equalsIgnoreCase("Beidseitig")) return getBeidseitig();
		return getVorderseite();
	}
}
