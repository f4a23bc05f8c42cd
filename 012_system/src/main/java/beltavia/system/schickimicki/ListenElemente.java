/*
 * Typed view of PositionsElemente for list columns: get and searchName cast the inherited results
 * to ListenElement, and getElementTyp names that element class.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsObject;

/**
 * Die Spalten einer Liste, nach position geordnet.
 */
public class ListenElemente extends PositionsElemente {

	public ListenElemente() {
		super();
	}

	public ListenElemente(MsObject parent) {
		super(parent);
	}

	public ListenElement get(int index) {
		return (ListenElement) super.get(index);
	}

	public ListenElement searchName(String name) {
		// A miss returns null, which the cast passes through unchanged.
		return (ListenElement) super.searchName(name);
	}

	public String getElementTyp() {
		return "ListenElement";
	}
}
