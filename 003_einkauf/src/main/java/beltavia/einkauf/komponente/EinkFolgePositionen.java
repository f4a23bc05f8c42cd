/*
 * Holds a list of follow-up entries, each wrapping one TwPosition, and derives views from the
 * wrapped positions. These views are filtered lists by kind, all positions, credit notes and their
 * sum, and yes/no checks. Each method loops over size() and get(i).getPosition() and builds a
 * fresh result, so the list itself is never changed except by newItem.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkFolgePositionenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;

public class EinkFolgePositionen extends EinkFolgePositionenGenerated {

	// --- Konstruktoren

	public EinkFolgePositionen() {
		super();
	}

	public EinkFolgePositionen(Integer aIndex) {
		super(aIndex);
	}

	public EinkFolgePositionen(MsObject parent) {
		super(parent);
	}

	// --- main

	public static void main(String[] args) {
		MsObject dummy = new EinkFolgePositionen();
		System.out.println("Dummy: " + dummy.toString());
	}

	// --- Operationen

	@Override
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Keeps, in list order, only the wrapped positions whose isLieferPosition is true; an empty
	 * list yields an empty result.
	 */
	public EinkLieferPositionen getLieferPositionen() {
		EinkLieferPositionen ret = new EinkLieferPositionen();
		for (int i = 0; i < size(); i++) {
			if (get(i).getPosition().isLieferPosition())
				ret.add(get(i).getPosition());
		}
		return ret;
	}

	void newMethod() {
	}

	public EinkFolgePosition newItem(TwPosition aPosition) {
		// The entry is created under this list's parent() rather than the list itself, then
		// appended at the end.
		EinkFolgePosition ret = new EinkFolgePosition(parent());
		ret.setPosition(aPosition);
		add(ret);
		return ret;
	}

	public EinkGutschriften getGutschriften() {
		EinkGutschriften ret = new EinkGutschriften();
		// Each position is cast to EinkGutschriftsPosition, so this and getSumme need a list
		// holding only those; any other position type makes the cast throw ClassCastException.
		for (int i = 0; i < size(); i++)
			ret.add(((EinkGutschriftsPosition) get(i).getPosition()).getGutschrift());
		return ret;
	}

	public MsAmount getSumme() {
		MsAmount ret = new MsAmount();
		for (int i = 0; i < size(); i++)
			ret.add(((EinkGutschriftsPosition) get(i).getPosition()).getSumme());
		return ret;
	}

	public boolean hasLieferPosition() {
		for (int i = 0; i < this.size(); i++)
			if (get(i).getPosition().isLieferPosition())
				return true;
		return false;
	}

	public boolean hasRechnungsPosition() {
		for (int i = 0; i < this.size(); i++)
			if (get(i).getPosition().isRechnungsPosition())
				return true;
		return false;
	}

	/**
	 * An empty list counts as not fakturiert. Otherwise only Liefer positions matter: [Liefer with
	 * 1 follow-up, Rechnung] gives true, while [Liefer with 0 follow-ups] gives false.
	 */
	public boolean isFakturiert() {
		if (this.isEmpty())
			return false;
		for (int i = 0; i < this.size(); i++) {
			if (get(i).getPosition().isLieferPosition())
				if (get(i).getPosition().getFolgePositionen().isEmpty())
					return false;
		}
		return true;
	}

	public TwPositionen getPositionen() {
		TwPositionen ret = new TwPositionen();
		for (int i = 0; i < size(); i++)
			ret.add(get(i).getPosition());
		return ret;
	}

	/**
	 * Goes exactly one level down: Rechnung positions are taken directly, and any other position
	 * contributes all positions of its own follow-up list, added without checking their kind.
	 */
	public EinkRechnungsPositionen getRechnungsPositionen() {
		EinkRechnungsPositionen ret = new EinkRechnungsPositionen();
		for (int i = 0; i < size(); i++) {
			if (get(i).getPosition().isRechnungsPosition())
				ret.add(get(i).getPosition());
			else
				ret.addAll(get(i).getPosition().getFolgePositionen()
						.getPositionen());
		}
		return ret;
	}

}
