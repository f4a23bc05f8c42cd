package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Die Zugriffsstufen (BereichsRecht). Die vier festen Stufen gibt es in jeder Komponente
 * ohne Datenbank (createStandard, beltavia.system.BereichsRechte.getRechte()); der
 * ApplicationServer hält dieselben Stufen mit denselben Ids in seiner Tabelle BereichsRecht.
 */
public class BereichsRechte extends MsAbstractCollection {

	public BereichsRechte() {
		super();
	}

	public BereichsRechte(Integer id) {
		this();
		setId(id);
	}

	public BereichsRechte(MsObject parent) {
		this();
		setParent(parent);
	}

	/**
	 * Die festen Stufen: 1 kein Zugriff, 2 lesen, 3 ändern, 4 anlegen.
	 */
	public static BereichsRechte createStandard() {
		BereichsRechte rechte = new BereichsRechte();
		rechte.add(new BereichsRecht(1, "kein Zugriff", BereichsRecht.KEIN));
		rechte.add(new BereichsRecht(2, "lesen", BereichsRecht.LESEN));
		rechte.add(new BereichsRecht(3, "ändern", BereichsRecht.ÄNDERN));
		rechte.add(new BereichsRecht(4, "anlegen", BereichsRecht.ANLEGEN));
		return rechte;
	}

	public BereichsRecht get(int index) {
		return (BereichsRecht) elements.get(index);
	}

	/**
	 * Die Stufe mit dem Symbol (Rechte-String), sonst null.
	 */
	public BereichsRecht search(String symbol) {
		for (int i = 0; i < size(); i++) {
			if (get(i).asRightString().equalsIgnoreCase(symbol == null ? "" : symbol.trim())) return get(i);
		}
		return null;
	}

	public BereichsRecht getKeinZugriff() {
		return search(BereichsRecht.KEIN);
	}

	public BereichsRecht getRead() {
		return search(BereichsRecht.LESEN);
	}

	public BereichsRecht getWrite() {
		return search(BereichsRecht.ÄNDERN);
	}

	public BereichsRecht getCreate() {
		return search(BereichsRecht.ANLEGEN);
	}

	public String getElementTyp() {
		return "BereichsRecht";
	}
}
