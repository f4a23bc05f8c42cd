package beltavia.system;

/**
 * Zugang zu den festen Zugriffsstufen für Shadows und Dialoge aller Komponenten:
 * BereichsRechte.getRechte().getCreate(), getRead() ...
 */
public class BereichsRechte {
	private static beltavia.system.user.BereichsRechte rechte;

	public static synchronized beltavia.system.user.BereichsRechte getRechte() {
		if (rechte == null) rechte = beltavia.system.user.BereichsRechte.createStandard();
		return rechte;
	}
}
