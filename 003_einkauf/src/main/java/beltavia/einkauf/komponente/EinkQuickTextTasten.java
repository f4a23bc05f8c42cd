package beltavia.einkauf.komponente;

import java.util.Iterator;
import java.util.TreeSet;

import beltavia.einkauf.komponente.generated.EinkQuickTextTastenGenerated;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

/**
 * The key combinations known for the purchasing quick texts.
 */
public class EinkQuickTextTasten extends EinkQuickTextTastenGenerated {

	public EinkQuickTextTasten() {
		super();
	}

	public EinkQuickTextTasten(Integer id) {
		super(id);
	}

	public EinkQuickTextTasten(MsObject parent) {
		super(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * Builds "first+second" from the two named parameters, the form stored in a Taste; "" when
	 * the dialog sent no first key.
	 */
	public String getName(ParameterHashtable ph) {
		NamedObjectId erste = ph.getNamedObjectId("ersteTasteDerKombination");
		NamedObjectId zweite = ph.getNamedObjectId("zweiteTasteDerKombination");
		if (erste == null || erste.getName() == null || erste.getName().length() == 0)
			return "";
		return erste.getName() + "+" + (zweite == null ? "" : zweite.getName());
	}

	/**
	 * The stored key of that combination, or null when there is none.
	 */
	public EinkQuickTextTaste getTaste(ParameterHashtable ph) {
		MsFound f = detectName(getName(ph));
		if (f.notNil())
			return (EinkQuickTextTaste) f.result();
		return null;
	}

	/**
	 * The stored key of that combination; a combination not yet stored is added.
	 */
	public EinkQuickTextTaste getOrCreateTaste(ParameterHashtable ph) {
		String name = getName(ph);
		if (name.length() == 0)
			return null;
		EinkQuickTextTaste taste = getTaste(ph);
		if (taste == null) {
			taste = new EinkQuickTextTaste(parent());
			taste.setName(name);
			add(taste);
		}
		return taste;
	}

	/**
	 * Strg+A, C, V and X stand for select all, copy, paste and cut and are refused.
	 */
	public boolean isTasteReserviert(ParameterHashtable ph) {
		String s = getName(ph);
		return s.equals("Strg+A") || s.equals("Strg+C") || s.equals("Strg+V") || s.equals("Strg+X");
	}

	/**
	 * A new list holding the given key plus every element, ordered by the first key (one of each).
	 */
	public EinkQuickTextTasten getQuickTextTasten1(TwQuickTextTaste taste) {
		return sortiert(taste, new QuickTextTasten1Comparator());
	}

	/**
	 * Same as getQuickTextTasten1, ordered by the second key.
	 */
	public EinkQuickTextTasten getQuickTextTasten2(TwQuickTextTaste taste) {
		return sortiert(taste, new QuickTextTasten2Comparator());
	}

	private EinkQuickTextTasten sortiert(TwQuickTextTaste taste, java.util.Comparator comparator) {
		EinkQuickTextTasten tasten = new EinkQuickTextTasten();
		TreeSet ts = new TreeSet(comparator);
		if (taste != null)
			ts.add(taste);
		for (int i = 0; i < size(); i++)
			ts.add(get(i));
		Iterator it = ts.iterator();
		while (it.hasNext())
			tasten.add((TwQuickTextTaste) it.next());
		return tasten;
	}
}
