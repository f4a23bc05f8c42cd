package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkQuickTexteGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * The purchasing quick texts of the master data.
 */
public class EinkQuickTexte extends EinkQuickTexteGenerated {

	public EinkQuickTexte() {
		super();
	}

	public EinkQuickTexte(Integer id) {
		super(id);
	}

	public EinkQuickTexte(MsObject parent) {
		super(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	/** The texts of the group Erläuterungen (shared, not copied). */
	public EinkQuickTexte getErläuterungen() {
		EinkQuickTexte result = new EinkQuickTexte();
		for (int i = 0; i < size(); i++) {
			if (get(i).hasErläuterungen())
				result.add(get(i));
		}
		return result;
	}

	/** The texts of the group Freie Bezeichnung (shared, not copied). */
	public EinkQuickTexte getFreieBezeichnung() {
		EinkQuickTexte result = new EinkQuickTexte();
		for (int i = 0; i < size(); i++) {
			if (get(i).hasFreieBezeichnung())
				result.add(get(i));
		}
		return result;
	}

	/**
	 * The text that the key combination "first+second" stands for; "" when no text has that key.
	 */
	public String getFor(MsString taste) {
		if (taste == null || taste.get().length() == 0)
			return "";
		for (int i = 0; i < size(); i++) {
			if (get(i).hasTaste(taste.get()))
				return get(i).getName().get();
		}
		return "";
	}

	/**
	 * False when another text already uses this key; no key (null) is always free.
	 */
	public boolean isTasteOk(TwQuickTextTaste neu, EinkQuickText original) {
		if (neu == null)
			return true;
		for (int i = 0; i < size(); i++) {
			if (get(i).getTaste1() == neu && get(i) != original)
				return false;
		}
		return true;
	}

	/**
	 * Creates a text under the same parent as this list and adds it right away.
	 */
	public EinkQuickText newItem() {
		EinkQuickText text = new EinkQuickText(parent());
		add(text);
		return text;
	}
}
