/*
 * Inherits the output-table routing unchanged, so invoice and commission-settlement dialogs opened
 * here resolve to einkauf, verkauf or provision.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.MsObject;

public class OffenePostenDebitorenShadow extends TableForAusgabeShadow {

	public OffenePostenDebitorenShadow() {
		super();
	}

	public OffenePostenDebitorenShadow(MsObject innerObject) {
		super(innerObject);
	}

	public OffenePostenDebitorenShadow(MsObject innerObject,
			String elementname) {
		super(innerObject, elementname);
	}
}
