package beltavia.system.schickimicki;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Die Spalten einer Liste, nach position geordnet.
 */
public class ListenElemente extends MsAbstractCollection {

	public ListenElemente() {
		super();
	}

	public ListenElemente(MsObject parent) {
		this();
		setParent(parent);
	}

	public ListenElement get(int index) {
		ListenElement element = (ListenElement) elements.get(index);
		SchickiDb.load(element);
		return element;
	}

	/**
	 * Ordnet die Elemente nach ihrer position (stabil).
	 */
	public void sortByPosition() {
		for (int i = 1; i < size(); i++) {
			ListenElement element = get(i);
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
	public ListenElement searchName(String name) {
		for (int i = 0; i < size(); i++) {
			if (SchickiDb.text(get(i).getName()).equalsIgnoreCase(name)) return get(i);
		}
		return null;
	}

	public String getElementTyp() {
		return "ListenElement";
	}
}
