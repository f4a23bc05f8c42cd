/*
 * List of contact persons whose lookups fall back to a default contact, creating one under the
 * list's parent when the list is empty.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkAlleAnsprechpartnerGenerated;

public class VerkAlleAnsprechpartner extends VerkAlleAnsprechpartnerGenerated {

	public VerkAlleAnsprechpartner() {
		super();
	}

	public VerkAlleAnsprechpartner(Integer newId) {
		super(newId);
	}

	public VerkAlleAnsprechpartner(MsObject parent) {
		super(parent);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		final MsObject obj = new VerkAlleAnsprechpartner();
		System.out.println("Dummy: " + obj.toString());
	}

	public VerkAnsprechpartner newItem() {
		final VerkAnsprechpartner dummy = new VerkAnsprechpartner(parent());
		add(dummy);
		return dummy;
	}

	void newMethod() {}

	/**
	 * Returns the first entry, first adding a new contact under the list's parent when the list is
	 * empty.
	 */
	public VerkAnsprechpartner getDefaultAnsprechpartner() {
		if (isEmpty()) {
			add(new VerkAnsprechpartner(parent()));
		}

		return get(0);
	}

	public VerkAnsprechpartner searchAnsprechpartner(String name) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getName().get().equals(name)) {
				return get(i);
			}
		}
		// Without an exact name match the default is returned, which may add a contact.
		return getDefaultAnsprechpartner();
	}

	/**
	 * Returns a clone plus the given contact if it is neither already listed nor deleted, e.g. a
	 * deleted contact not in the list is left out; an empty result gets this list's first entry.
	 */
	public VerkAlleAnsprechpartner getAnsprechpartner(VerkAnsprechpartner ansprechpartner) {
		final VerkAlleAnsprechpartner ergebnis = (VerkAlleAnsprechpartner) createClone();

		boolean gefunden = false;
		for (int idx = 0; idx < size(); idx++) {
			if (get(idx).equals(ansprechpartner)) {
				gefunden = true;
			}
		}

		if (!gefunden && !ansprechpartner.getIsGelöscht().get()) {
			ergebnis.add(ansprechpartner);
		}

		if (ergebnis.isEmpty()) {
			ergebnis.add(first());
		}

		return ergebnis;
	}
}
