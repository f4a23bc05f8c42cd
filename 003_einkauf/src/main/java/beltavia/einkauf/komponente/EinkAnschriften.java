/*
 * Holds a supplier's addresses and selects or creates them by usage kind. The four
 * getAnschriftenFür methods without an argument collect every address whose usage list has the
 * given flag, and fall back to the first address when none does. The overloads taking an address
 * also keep that address regardless of its flags, and have no fallback. newItem builds a new
 * address from the Lieferanten Vorbelegung template. first() creates one through newItem when the
 * list is empty, so reading from an empty list can add an address to it.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAnschriftenGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class EinkAnschriften extends EinkAnschriftenGenerated {
	public EinkAnschriften() {
		super();
	}
	public EinkAnschriften(Integer identity) {
		super(identity);
	}
	public EinkAnschriften(MsObject owner) {
		super(owner);
	}
	public static void main(String[] args) {
		final MsObject main = new EinkAnschriften();
		System.out.println("Dummy: " + main.toString());
	}
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Returns a new collection holding the same address objects as this list. Example: with three
	 * addresses and none flagged for Anfragen, the result holds only the first address. If this
	 * list is empty, first() adds a default address to this list as a side effect.
	 */
	public EinkAnschriften getAnschriftenFürAnfragen() {
		final EinkAnschriften anschriften = new EinkAnschriften();
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getVerwendungsArten().hasAnfragen()) {
				anschriften.add(this.get(i));
			}
		}
		if (anschriften.isEmpty()) {
			anschriften.add(this.first());
		}
		return anschriften;
	}
	/**
	 * Same filter and fallback as getAnschriftenFürAnfragen, keyed on Begleitschein.
	 */
	public EinkAnschriften getAnschriftenFürBegleitschein() {
		final EinkAnschriften anschriften = new EinkAnschriften();
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getVerwendungsArten().hasBegleitschein()) {
				anschriften.add(this.get(i));
			}
		}
		if (anschriften.isEmpty()) {
			anschriften.add(this.first());
		}
		return anschriften;
	}
	/**
	 * Same filter and fallback as getAnschriftenFürAnfragen, keyed on Bestellungen.
	 */
	public EinkAnschriften getAnschriftenFürBestellungen() {
		final EinkAnschriften anschriften = new EinkAnschriften();
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getVerwendungsArten().hasBestellungen()) {
				anschriften.add(this.get(i));
			}
		}
		if (anschriften.isEmpty()) {
			anschriften.add(this.first());
		}
		return anschriften;
	}
	/**
	 * Same filter and fallback as getAnschriftenFürAnfragen, keyed on Kontoauszüge.
	 */
	public EinkAnschriften getAnschriftenFürKontoauszüge() {
		final EinkAnschriften anschriften = new EinkAnschriften();
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getVerwendungsArten().hasKontoauszüge()) {
				anschriften.add(this.get(i));
			}
		}
		if (anschriften.isEmpty()) {
			anschriften.add(this.first());
		}
		return anschriften;
	}
	/**
	 * Copies the template address's four usage flags, then takes Plz and Ort as copy() values and
	 * Land as returned. The new address is added to this list only after all values are set, then
	 * returned.
	 */
	public EinkAnschrift newItem(MsObject parent) {
		final EinkAnschrift anschrift = new EinkAnschrift(parent);
		final EinkAnschrift anschriftDefault = Einkauf.getEinkauf()
				.getLieferanten().getVorbelegung().getAnschrift();
		anschrift.getVerwendungsArten().setQueryAnfragen(
				anschriftDefault.getVerwendungsArten().hasAnfragen());
		anschrift.getVerwendungsArten().setQueryKontoauszüge(
				anschriftDefault.getVerwendungsArten().hasKontoauszüge());
		anschrift.getVerwendungsArten().setQueryBegleitschein(
				anschriftDefault.getVerwendungsArten().hasBegleitschein());
		anschrift.getVerwendungsArten().setQueryBestellungen(
				anschriftDefault.getVerwendungsArten().hasBestellungen());
		anschrift.setPlz(anschriftDefault.getPlz().copy());
		anschrift.setOrt(anschriftDefault.getOrt().copy());
		anschrift.setLand(anschriftDefault.getLand());
		this.add(anschrift);
		return anschrift;
	}
	/**
	 * Applies the template defaults first, then only switches flags on. An EinkAngebot frame
	 * forces Anfragen and an EinkBestellung frame forces Bestellungen. Other frames, including
	 * null, keep the template flags.
	 */
	public EinkAnschrift newItem(MsObject parent,
			EinkAbstractPositionenFrame frame) {
		final EinkAnschrift anschrift = this.newItem(parent);
		if (frame instanceof EinkAngebot) {
			anschrift.getVerwendungsArten().setQueryAnfragen(true);
		}
		if (frame instanceof EinkBestellung) {
			anschrift.getVerwendungsArten().setQueryBestellungen(true);
		}
		return anschrift;
	}
	void newMethod() {
	}
	/**
	 * Uses this list's parent as the owner of the new address.
	 */
	public EinkAnschrift newItem() {
		return newItem(this.parent());
	}
	/**
	 * Unlike the no-argument form, this keeps r even when it lacks the flag, and returns an empty
	 * collection when nothing matches instead of falling back to first(). Example: address A
	 * (flagged) and address B (unflagged, equal to r) both end up in the result.
	 */
	public EinkAnschriften getAnschriftenFürAnfragen(TwAnschrift r) {
		final EinkAnschriften anschriften = new EinkAnschriften();
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getVerwendungsArten().hasAnfragen()
					|| this.get(i).equals(r)) {
				anschriften.add(this.get(i));
			}
		}
		return anschriften;
	}
	/**
	 * Same rule as getAnschriftenFürAnfragen(r), keyed on Begleitschein.
	 */
	public EinkAnschriften getAnschriftenFürBegleitschein(TwAnschrift r) {
		final EinkAnschriften anschriften = new EinkAnschriften();
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getVerwendungsArten().hasBegleitschein()
					|| this.get(i).equals(r)) {
				anschriften.add(this.get(i));
			}
		}
		return anschriften;
	}
	/**
	 * Same rule as getAnschriftenFürAnfragen(r), keyed on Bestellungen.
	 */
	public EinkAnschriften getAnschriftenFürBestellungen(TwAnschrift r) {
		final EinkAnschriften anschriften = new EinkAnschriften();
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getVerwendungsArten().hasBestellungen()
					|| this.get(i).equals(r)) {
				anschriften.add(this.get(i));
			}
		}
		return anschriften;
	}
	/**
	 * Same rule as getAnschriftenFürAnfragen(r), keyed on Kontoauszüge.
	 */
	public EinkAnschriften getAnschriftenFürKontoauszüge(TwAnschrift r) {
		final EinkAnschriften anschriften = new EinkAnschriften();
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getVerwendungsArten().hasKontoauszüge()
					|| this.get(i).equals(r)) {
				anschriften.add(this.get(i));
			}
		}
		return anschriften;
	}
	/**
	 * On an empty list it logs an error naming the parent, which the cast requires to be an
	 * MsAbstractObject. It then creates, adds and returns a default address, so later calls see a
	 * non-empty list.
	 */
	public EinkAnschrift first() {
		if (this.isEmpty()) {
			MsSystem.printError("Error: "
					+ ((MsAbstractObject) this.parent()).infoString()
					+ " EinkAnschriften empty");
			return newItem();
		} else {
			return super.first();
		}
	}
	/**
	 * Ignores s and resolves to first(), with the same create-on-empty behaviour.
	 */
	public EinkAnschrift searchForImport(String s) {
		return first();
	}
	/**
	 * Behaves like newItem(parent, frame), with this list's parent as owner.
	 */
	public EinkAnschrift newItem(EinkAbstractPositionenFrame frame) {
		final EinkAnschrift anschrift = newItem();
		if (frame instanceof EinkAngebot) {
			anschrift.getVerwendungsArten().setQueryAnfragen(true);
		}
		if (frame instanceof EinkBestellung) {
			anschrift.getVerwendungsArten().setQueryBestellungen(true);
		}
		return anschrift;
	}
}
