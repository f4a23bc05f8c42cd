/*
 * Holds AbstractKalkulation elements and passes each one to the Kalkulation database's
 * queryLoadObject whenever it is read. getClones gathers, for every element, the earlier element
 * with the same Variante.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Kalkulationen extends MsAbstractCollection {

	public Kalkulationen() {
	}

	public Kalkulationen(Integer id) {
		super(id);
	}

	public Kalkulationen(MsObject parent) {
		super(parent);
	}

	public Kalkulationen(boolean parameterNeeded) {
		super(parameterNeeded);
	}

	public AbstractKalkulation get(int index) {
		// Every access goes through queryLoadObject, so search and getClones trigger it once per
		// element read.
		AbstractKalkulation elem = (AbstractKalkulation) elements.get(index);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(elem);
		return elem;
	}

	/**
	 * For variants A, B, A: i = 2 finds index 0, so the result holds element 0, the earlier one.
	 * With A, A, A, element 0 is added twice.
	 */
	public Kalkulationen getClones() {
		Kalkulationen result = new Kalkulationen();

		for (int i = 0; i < size(); i++) {
			MsSystem.println("getClones: " + i + " von " + size());

			AbstractKalkulation clone = search(i, get(i).getVariante());

			if (clone != null) {
				MsSystem.printError("Clone: " + get(i).getVariante() + " - " + get(i) + " - " + clone);
				result.add(clone);
			}
		}
		return result;
	}

	void newMethod() {

	}

	/**
	 * Sucht unter den ersten index Elementen eine Kalkulation mit der
	 * gegebenen Variante.
	 */
	public AbstractKalkulation search(int index, Variante variante) {
		// Checks only elements 0 to index-1, so index 0 always gives null; a null Variante on an
		// element throws NullPointerException.
		for (int i = 0; i < index; i++) {
			if (get(i).getVariante().equals(variante)) {
				return get(i);
			}
		}
		return null;
	}

}
