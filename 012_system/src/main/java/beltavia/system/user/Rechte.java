package beltavia.system.user;

import beltavia.system.BereichsRechte;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Die Rechte eines Profils. Regel: gilt für einen Bereich kein eigenes Recht, gilt das des
 * übergeordneten Bereichs; gibt es auch dort keins, hat das Profil keinen Zugriff.
 */
public class Rechte extends MsAbstractCollection {

	public Rechte() {
		super();
	}

	public Rechte(Integer id) {
		this();
		setId(id);
	}

	public Rechte(MsObject parent) {
		this();
		setParent(parent);
	}

	public Recht get(int index) {
		Recht recht = (Recht) elements.get(index);
		UserDb.load(recht);
		return recht;
	}

	/**
	 * Das eigene Recht des Profils auf genau diesen Bereich, sonst null.
	 */
	public Recht searchRecht(Bereich bereich) {
		for (int i = 0; i < size(); i++) {
			Recht recht = get(i);
			if (UserDb.same(recht.getBereich(), bereich)) return recht;
		}
		return null;
	}

	/**
	 * Die Zugriffsstufe auf bereich: eigenes Recht, sonst das des übergeordneten Bereichs,
	 * sonst kein Zugriff.
	 */
	public BereichsRecht getRechtFor(Bereich bereich) {
		for (Bereich b = bereich; b != null; b = b.getParentBereich()) {
			Recht recht = searchRecht(b);
			if (recht != null && recht.getRecht() != null) return recht.getRecht();
		}
		return BereichsRechte.getRechte().getKeinZugriff();
	}

	/**
	 * Setzt das Recht auf bereich; ein neues Recht wird unter parent() (dem Profil) angelegt.
	 */
	public Recht setRechtFor(Bereich bereich, BereichsRecht bereichsRecht) {
		Recht recht = searchRecht(bereich);
		if (recht == null) {
			recht = new Recht(parent());
			recht.setBereich(bereich);
			add(recht);
		}
		recht.setRecht(bereichsRecht);
		UserDb.update(recht);
		return recht;
	}

	public String getElementTyp() {
		return "Recht";
	}
}
