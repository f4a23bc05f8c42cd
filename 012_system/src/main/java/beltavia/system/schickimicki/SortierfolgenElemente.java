/*
 * The keys of a sort order as a typed collection. get and searchName cast the PositionsElemente
 * results to SortierfolgenElement, so the collection must hold only such elements.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsObject;

/**
 * Die Schlüssel einer Sortierfolge, nach position geordnet.
 */
public class SortierfolgenElemente extends PositionsElemente {

	public SortierfolgenElemente() {
		super();
	}

	public SortierfolgenElemente(MsObject parent) {
		super(parent);
	}

	public SortierfolgenElement get(int index) {
		return (SortierfolgenElement) super.get(index);
	}

	public SortierfolgenElement searchName(String name) {
		return (SortierfolgenElement) super.searchName(name);
	}

	/**
	 * The type name of the collected elements.
	 */
	public String getElementTyp() {
		return "SortierfolgenElement";
	}
}
