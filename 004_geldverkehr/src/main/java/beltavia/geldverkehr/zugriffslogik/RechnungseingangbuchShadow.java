/*
 * Inherits the output-table routing unchanged, so invoice and commission-settlement dialogs opened
 * here resolve to einkauf, verkauf or provision.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.MsObject;

public class RechnungseingangbuchShadow extends TableForAusgabeShadow {
  	
	public RechnungseingangbuchShadow() {
		super();
	}

	public RechnungseingangbuchShadow(MsObject innerObject) {
		super(innerObject);
	}

	public RechnungseingangbuchShadow(MsObject innerObject,
			String elementname) {
		super(innerObject, elementname);
	}
}
