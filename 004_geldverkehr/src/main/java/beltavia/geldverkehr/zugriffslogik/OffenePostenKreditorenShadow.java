/*
 * Inherits the output-table routing unchanged, so invoice and commission-settlement dialogs opened
 * here resolve to einkauf, verkauf or provision.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.MsObject;

public class OffenePostenKreditorenShadow extends TableForAusgabeShadow {

	public OffenePostenKreditorenShadow() {
		super();
	}

	public OffenePostenKreditorenShadow(MsObject innerObject) {
		super(innerObject);
	}

	public OffenePostenKreditorenShadow(MsObject innerObject,
			String elementname) {
		super(innerObject, elementname);
	}
}
