/*
 * Represents one plate-mounting model whose kind is fixed by its numeric id. The constants map ids
 * 1 to 11 onto mounting kinds, and each predicate compares getIdAsInt against one or more of them.
 * The combined checks group the ids: CTP is 6 or 7, digital sheet mounting is 4 or 5, and gerippt
 * is 5 or 7. Only the parent constructor registers the object in the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ModellPlattenmontageGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class ModellPlattenmontage extends ModellPlattenmontageGenerated {
	/**
	 * Ids 1 to 11 identify the models. The predicates below depend on these exact values matching
	 * the stored ids.
	 */
	protected static final int FILMMONTAGE = 1;

	protected static final int TEXTREPRODUKTION = 2;

	protected static final int REPETIERKOPIE = 3;

	protected static final int DIGITALE_BOGENMONTAGE_UNGERIPPT = 4;

	protected static final int DIGITALE_BOGENMONTAGE_GERIPPT = 5;

	protected static final int CTP_UNGERIPPT = 6;

	protected static final int CTP_GERIPPT = 7;

	protected static final int DD_NIX = 8;

	protected static final int DD_GESTALTUNG = 9;

	protected static final int DD_GESTALTUNG_UND_AUSSCHIESSEN = 10;

	protected static final int DD_GESTALTUNG_AUSSCHIESSEN_UND_ANDRUCK = 11;

	/**
	 * konstruktor
	 */
	public ModellPlattenmontage() {
		super();
	}

	/**
	 * konstruktor
	 */
	public ModellPlattenmontage(Integer theId) {
		super(theId);
	}

	/**
	 * konstruktor
	 */
	public ModellPlattenmontage(MsObject theParent) {
		super(theParent);

		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
				.addObject(this);
	}

	/**
	 * main
	 */
	public static void main(String[] args) {
		MsSymbol object = new ModellPlattenmontage();
		System.out.println("Dummy: " + object.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * True only for id 7.
	 */
	public boolean isComputerToPlateGerippt() {
		if (getIdAsInt() == CTP_GERIPPT)
			return true;
		return false;
	}

	public boolean isComputerToPlateUngerippt() {
		if (getIdAsInt() == CTP_UNGERIPPT)
			return true;
		return false;
	}

	/**
	 * Covers both CTP variants. For example, id 6 gives true here but false in
	 * isComputerToPlateGerippt.
	 */
	public boolean isCtp() {
		if ((getIdAsInt() == CTP_GERIPPT) || (getIdAsInt() == CTP_UNGERIPPT))
			return true;
		return false;
	}

	public boolean isDigitalDruckGestaltung() {
		if (getIdAsInt() == DD_GESTALTUNG)
			return true;
		return false;
	}

	public boolean isDigitalDruckGestaltungAusschiessenUndAndruck() {
		if (getIdAsInt() == DD_GESTALTUNG_AUSSCHIESSEN_UND_ANDRUCK)
			return true;
		return false;
	}

	public boolean isDigitalDruckGestaltungUndAusschiessen() {
		if (getIdAsInt() == DD_GESTALTUNG_UND_AUSSCHIESSEN)
			return true;
		return false;
	}

	public boolean isDigitalDruckNix() {
		if (getIdAsInt() == DD_NIX)
			return true;
		return false;
	}

	/**
	 * True for id 4 or 5, whether ungerippt or gerippt.
	 */
	public boolean isDigitaleBogenmontage() {
		if ((getIdAsInt() == DIGITALE_BOGENMONTAGE_GERIPPT)
				|| (getIdAsInt() == DIGITALE_BOGENMONTAGE_UNGERIPPT))
			return true;
		return false;
	}

	public boolean isDigitaleBogenmontageGerippt() {
		if (getIdAsInt() == DIGITALE_BOGENMONTAGE_GERIPPT)
			return true;
		return false;
	}

	public boolean isDigitaleBogenmontageUngerippt() {
		if (getIdAsInt() == DIGITALE_BOGENMONTAGE_UNGERIPPT)
			return true;
		return false;
	}

	public boolean isFilmmontage() {
		if (getIdAsInt() == FILMMONTAGE)
			return true;
		return false;
	}

	public boolean isRepetierkopie() {
		if (getIdAsInt() == REPETIERKOPIE)
			return true;
		return false;
	}

	public boolean isTextreproduktion() {
		if (getIdAsInt() == TEXTREPRODUKTION)
			return true;
		return false;
	}

	/**
	 * Crosses both families and is true for id 5 or 7. For example, id 7 makes isCtp,
	 * isComputerToPlateGerippt and this method all return true.
	 */
	public boolean queryGerippt() {
		if ((getIdAsInt() == DIGITALE_BOGENMONTAGE_GERIPPT)
				|| (getIdAsInt() == CTP_GERIPPT))
			return true;
		return false;
	}
}
