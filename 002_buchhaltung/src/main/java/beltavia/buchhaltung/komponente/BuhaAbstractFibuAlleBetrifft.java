/*
 * Collection of Betrifft entries that can be filtered by account. Each entry is loaded from the
 * database as it is read, and both filters return a new, sorted collection.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuAlleBetrifftGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaAbstractFibuAlleBetrifft extends BuhaAbstractFibuAlleBetrifftGenerated {
	public BuhaAbstractFibuAlleBetrifft() {


	}

	public BuhaAbstractFibuAlleBetrifft(Integer thePrimaryKey) {
		super(thePrimaryKey);
	}

	public BuhaAbstractFibuAlleBetrifft(MsObject zu) {
		super(zu);
	}

	public String infoString() {
		return super.infoString();
	}

	void newMethod() {}

	/**
	 * Keeps the entries whose account equals the given one, then sorts them; the original
	 * collection is left unchanged.
	 */
	public BuhaAbstractFibuAlleBetrifft getAllWithBetrifft(BuhaAbstractFibuKonto konto) {
		BuhaFibuAlleBetrifft result = new BuhaFibuAlleBetrifft();
		for (int i = 0; i < size(); i++) {
			if (getTypMitBetrifft(i).getKonto().equals(konto)) {
				result.add(getTypMitBetrifft(i));
			}
		}
		result.bubbleSort();
		return result;
	}

	/**
	 * Keeps the entries attached to the default account, which is the account whose id is 1.
	 */
	public BuhaAbstractFibuAlleBetrifft getAllWithoutBetrifft() {
		BuhaFibuAlleBetrifft result = new BuhaFibuAlleBetrifft();
		for (int i = 0; i < size(); i++) {
			if (getTypMitBetrifft(i).getKonto().isDefaultObject()) {
				result.add(getTypMitBetrifft(i));
			}
		}
		result.bubbleSort();
		return result;
	}

	/**
	 * Loads the entry's fields from the database on every call, so repeated calls query again.
	 */
	public BuhaAbstractFibuBetrifft getTypMitBetrifft(int index) {
		BuhaAbstractFibuBetrifft eintrag = (BuhaAbstractFibuBetrifft) this.elements.get(index);
		MsSystem.getDatabase().queryLoadObject(eintrag);
		return eintrag;
	}
}
