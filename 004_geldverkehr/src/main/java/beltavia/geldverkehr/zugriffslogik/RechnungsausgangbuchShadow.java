/*
 * Inherits the output-table routing unchanged, so invoice and commission-settlement dialogs opened
 * here resolve to einkauf, verkauf or provision.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.MsObject;

public class RechnungsausgangbuchShadow extends TableForAusgabeShadow {
  	
	public RechnungsausgangbuchShadow() {
		super();
	}

	public RechnungsausgangbuchShadow(MsObject innerObject) {
		super(innerObject);
	}

	public RechnungsausgangbuchShadow(MsObject innerObject,
			String elementname) {
		super(innerObject, elementname);
	}
}
