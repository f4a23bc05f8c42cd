/*
 * UsedColors is a list of UsedColor entries, matched by colour equality. Adding consumption merges
 * into the first entry with an equal colour or appends a new one. separateMacros expands macro
 * colours into their single colours and merges the results. The lookup methods differ only in what
 * they do on a miss: return null, return a new zero entry, or log an error and return a zero
 * entry.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class UsedColors extends AbstractKalkulationObjects {
	public UsedColors() {
	}

	public UsedColors(MsObject p_parent) {
		super(p_parent);
	}

	public void addUsedColor(AbstractDruckStoff farbe, MsFixedDecimal verbrauch) {
		add(new UsedColor(this, farbe, verbrauch));
	}

	/**
	 * Entries whose colour is new are appended as the same object, not a copy. Later merges into
	 * them also change the entry held by the other list.
	 */
	public void addVerbrauch(UsedColors zuzurechneneFarben) {
		for (int i = 0; i < zuzurechneneFarben.size(); i++) {
			UsedColor vorhandeneFarbe = detectColor(zuzurechneneFarben
					.get(i).getFarbe());
			if (vorhandeneFarbe == null) {
				// FormatFarbe nicht gefunden, neu hinzufügen
				add(zuzurechneneFarben.get(i));
			} else {
				vorhandeneFarbe
						.addVerbrauch(zuzurechneneFarben.get(i));
			}
		}
	}

	public UsedColor get(int i) {
		// Casts each stored element to UsedColor, so only UsedColor objects may be stored.
		return (UsedColor) elements.get(i);
	}

	/**
	 * On a miss it logs an error and returns a new zero entry. That entry is not added to the
	 * list.
	 */
	public UsedColor getUsedColor(AbstractDruckStoff farbe) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getFarbe().equals(farbe)) {
				return get(i);
			}
		}
		// farbe nicht enthalten... muss es ja eigentlich sein
		MsSystem
				.printError("UsedColors getUsedColor - color not found: "
						+ farbe);
		return new UsedColor(this, farbe, new MsFixedDecimal());
	}

	public void addVerbrauch(AbstractDruckStoff farbe, MsFixedDecimal verbrauch) {
		addVerbrauch(new UsedColor(this, farbe, verbrauch));
	}

	/**
	 * An existing match gets the consumption added in place. Otherwise the given object itself is
	 * appended.
	 */
	public void addVerbrauch(UsedColor farbe) {
		UsedColor vorhandeneFarbe = detectColor(farbe.getFarbe());
		if (vorhandeneFarbe == null) {
			add(farbe);
		} else {
			vorhandeneFarbe.addVerbrauch(farbe);
		}
	}

	/**
	 * Joins the colours' own strings with ", ". An empty list gives "".
	 */
	public String asFarbenString() {
		String result = "";
		for (int i = 0; i < size(); i++) {
			if (i > 0) {
				result += ", ";
			}
			result += get(i).getFarbe().asFarbenString();
		}
		return result;
	}

	public boolean containsMacros() {
		for (int i = 0; i < size(); i++) {
			if ((get(i)).getFarbe().isMakro())
				return true;
		}
		return false;
	}

	/**
	 * Returns the first entry with an equal colour, or null.
	 */
	public UsedColor detectColor(AbstractDruckStoff farbe) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getFarbe().equals(farbe)) {
				return get(i);
			}
		}
		return null;
	}

	/**
	 * Same search as getUsedColor, but without logging on a miss. The returned default is not
	 * stored.
	 */
	public UsedColor getUsedColorOrDefault(AbstractDruckStoff farbe) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getFarbe().equals(farbe)) {
				return get(i);
			}
		}
		return new UsedColor(this, farbe, new MsFixedDecimal());
	}

	public UsedColor getUsedColorOrNull(AbstractDruckStoff farbe) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getFarbe().equals(farbe)) {
				return get(i);
			}
		}
		return null;
	}

	public String infoString() {
		String infoStr = "";
		for (int i = 0; i < size(); i++) {
			if (i > 0) {
				infoStr += ", ";
			}
			infoStr += get(i).infoString();
		}
		return infoStr;
	}

	/**
	 * separate evenetuell auftauchende FarbMakros zu Einzelfarben
	 */

	static public UsedColors separateMacros(UsedColors farbverbrauch) {
		// Without macros the same list object is returned. Otherwise a new list with the same
		// parent is built, and each macro is expanded through its colour's getUsedColors. Example:
		// a macro expanding to C and K, plus C itself, yields one summed C and one K.
		if (farbverbrauch.containsMacros()) {
			UsedColors einzelfarbVerbrauch = new UsedColors(farbverbrauch
					.parent());
			for (int i = 0; i < farbverbrauch.size(); i++) {
				if (farbverbrauch.get(i).getFarbe().isMakro()) {
					UsedColors makroFarben = new UsedColors();
					makroFarben
							.addAll(farbverbrauch.get(i)
									.getFarbe().getUsedColors(
											farbverbrauch.get(i)));
					einzelfarbVerbrauch.addVerbrauch(makroFarben);
				} else {
					// Each single colour is copied into a fresh zero entry before merging, so
					// later merges never change the input list's decimals.
					UsedColor einzelfarbe = new UsedColor(einzelfarbVerbrauch,
							farbverbrauch.get(i).getFarbe(), new MsFixedDecimal());
					einzelfarbe.addVerbrauch(farbverbrauch.get(i));
					einzelfarbVerbrauch.addVerbrauch(einzelfarbe);
				}
			}
			return einzelfarbVerbrauch;
		} else {
			return farbverbrauch;
		}

	}

}
