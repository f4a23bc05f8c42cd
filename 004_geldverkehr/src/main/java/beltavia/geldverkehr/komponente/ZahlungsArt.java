/*
 * A payment type identified by its numeric id, with predicates that compare getIdAsInt() against
 * fixed values. Two predicates use constants from ZahlungsArten, and the rest use literal numbers.
 * isEinzahlung is defined by exclusion of seven outgoing kinds, isAuszahlung is its complement,
 * and isRückzahlungsArt lists five incoming kinds explicitly. Ordering and text output go by the
 * name.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.ZahlungsArtGenerated;
import beltavia.system.MsObject;

public class ZahlungsArt extends ZahlungsArtGenerated {
	public static void main(String[] args) {
		MsObject dummy = new ZahlungsArt();
		System.out.println("Dummy: " + dummy.toString());
	}
	public ZahlungsArt() {
		super();
	}
	public ZahlungsArt(Integer id) {
		super(id);
	}
	/**
	 * This constructor also registers the new object with the Geldverkehr database, which the
	 * other constructors do not.
	 */
	public ZahlungsArt(MsObject d) {
		super(d);
		Geldverkehr.getGeldverkehr().getDatabase().addObject(this);
	}
	public MsObject getSqlParent() {
		return parent();
	}
	public String infoString() {
		return getName().get();
	}
	public boolean isÜberweisungEingang() {
		if (getIdAsInt() == ZahlungsArten.ÜBERWEISUNG_EINGANG) {
			return true;
		}
		return false;
	}
	public boolean isÜberweisungAusgang() {
		if (getIdAsInt() == ZahlungsArten.ÜBERWEISUNG_AUSGANG) {
			return true;
		}
		return false;
	}
	public boolean isLastschriftEingang() {
		if (getIdAsInt() == 9) {
			return true;
		}
		return false;
	}
	public boolean isScheckEingang() {
		if (getIdAsInt() == 11) {
			return true;
		}
		return false;
	}
	public boolean isBarEingang() {
		if (getIdAsInt() == 2) {
			return true;
		}
		return false;
	}
	public boolean isKreditkarteAusgang() {
		if (getIdAsInt() == 7) {
			return true;
		}
		return false;
	}
	public boolean isBestandAusgang() {
		if (getIdAsInt() == 3) {
			return true;
		}
		return false;
	}
	public boolean isBestandEingang() {
		if (getIdAsInt() == 4) {
			return true;
		}
		return false;
	}
	public boolean isLastschriftAusgang() {
		if (getIdAsInt() == 8) {
			return true;
		}
		return false;
	}
	public boolean isBarAusgang() {
		if (getIdAsInt() == 1) {
			return true;
		}
		return false;
	}
	public boolean isScheckAusgang() {
		if (getIdAsInt() == 10) {
			return true;
		}
		return false;
	}
	public boolean isDauerauftragAusgang() {
		if (getIdAsInt() == 5) {
			return true;
		}
		return false;
	}
	/**
	 * The result follows isEinzahlung, so every type that is not one of the seven outgoing kinds,
	 * including the undefined one, reads "einzahlung".
	 */
	public String getEinOderAusString() {
		return isEinzahlung() ? "einzahlung" : "auszahlung";
	}
	/**
	 * @return Zahlung ist Einzahlung.
	 */
	public boolean isEinzahlung() {
		// Defined by exclusion: any id outside the seven outgoing checks returns true, so ids 4
		// and 15 also count as Einzahlung.
		if (isBarAusgang()) {
			return false;
		}
		if (isBestandAusgang()) {
			return false;
		}
		if (isDauerauftragAusgang()) {
			return false;
		}
		if (isKreditkarteAusgang()) {
			return false;
		}
		if (isLastschriftAusgang()) {
			return false;
		}
		if (isScheckAusgang()) {
			return false;
		}
		if (isÜberweisungAusgang()) {
			return false;
		}
		return true;
	}
	/**
	 * @return			Zahlung ist Auszahlung.
	 */
	public boolean isAuszahlung() {
		// This is the exact complement, so every type is exactly one of Einzahlung or Auszahlung.
		return ! isEinzahlung();
	}
	public boolean isDauerauftragEingang() {
		if (getIdAsInt() == 6) {
			return true;
		}
		return false;
	}
	public int compareTo(ZahlungsArt o) {
		// Compares o's name with this name, which reverses the order: for this "A" and o "B" the
		// result is positive, so names sort descending. A null name throws here, unlike in
		// toString.
		return o.getName().get().compareTo(getName().get());
	}
	/**
	 * @return	Zahlungsart ist ein Eingang per Dauerauftrag, Lastschrift,
	 * 			Bargeld, Scheck oder Überweisung.
	 */
	public boolean isRückzahlungsArt() {
		// The Bestand incoming type (id 4) is left out here, although isEinzahlung counts it.
		if (isDauerauftragEingang()) {
			return true;
		}
		if (isLastschriftEingang()) {
			return true;
		}
		if (isBarEingang()) {
			return true;
		}
		if (isScheckEingang()) {
			return true;
		}
		if (isÜberweisungEingang()) {
			return true;
		}
		return false;
	}
	public String toString() {
		// A null name gives "", whereas infoString() would call get() on it directly.
		if (getName() == null) {
			return "";
		}
		return getName().get();
	}
	public boolean isBestand() {
		if (isBestandAusgang() ||
			isBestandEingang()) {
			return true;
		}
		return false;
	}
	public boolean isUndefined() {
		if (getIdAsInt() == 15) {
			return true;
		}
		return false;
	}
}
