package beltavia.system.schickimicki;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Elemente nach ihrer position geordnet (die Spalten einer Liste, die Schlüssel einer Sortierfolge).
 */
public class PositionsElemente extends MsAbstractCollection {

	public PositionsElemente() {
		super();
	}

	public PositionsElemente(MsObject parent) {
		this();
		setParent(parent);
	}

	public PositionsElement get(int index) {
		PositionsElement element = (PositionsElement) elements.get(index);
		SchickiDb.load(element);
		return element;
	}

	/**
	 * Ordnet die Elemente nach ihrer position (stabil).
	 */
	public void sortByPosition() {
		for (int i = 1; i < size(); i++) {
			PositionsElement element = get(i);
			int j = i;
			while (j > 0 && get(j - 1).getPosition().get() > element.getPosition().get()) {
				elements.set(j, elements.get(j - 1));
				j--;
			}
			elements.set(j, element);
		}
	}

	/**
	 * Verschiebt das Element an from an die Stelle to.
	 */
	public void move(int from, int to) {
		Object element = elements.remove(from);
		elements.add(to, element);
	}

	/**
	 * Setzt die position der Elemente auf 1, 2, ... in der jetzigen Reihenfolge und speichert sie.
	 */
	public void renumber() {
		for (int i = 0; i < size(); i++) {
			if (get(i).getPosition().get() != i + 1) {
				get(i).setPosition(i + 1);
				SchickiDb.update(get(i));
			}
		}
	}

	/**
	 * Das Element mit dem Namen name (ohne Groß-/Kleinschreibung), sonst null.
	 */
	public PositionsElement searchName(String name) {
		for (int i = 0; i < size(); i++) {
			if (SchickiDb.text(get(i).getName()).equalsIgnoreCase(name)) return get(i);
		}
		return null;
	}

	/** die nächste freie position (hinter dem letzten Element) */
	public int nextPosition() {
		return isEmpty() ? 1 : get(size() - 1).getPosition().get() + 1;
	}

	/**
	 * Entfernt das Element name aus der Folge und der Datenbank.
	 */
	public void removeName(String name) {
		PositionsElement element = searchName(name);
		if (element == null) return;
		remove(element);
		SchickiDb.remove(element);
	}

	/**
	 * Neue Reihenfolge: die genannten Elemente zuerst in dieser Folge, die übrigen dahinter.
	 */
	public void setReihenfolge(String[] namen) {
		int at = 0;
		for (int n = 0; n < namen.length; n++) {
			for (int i = at; i < size(); i++) {
				if (SchickiDb.text(get(i).getName()).equalsIgnoreCase(namen[n])) {
					move(i, at++);
					break;
				}
			}
		}
		renumber();
	}
}
