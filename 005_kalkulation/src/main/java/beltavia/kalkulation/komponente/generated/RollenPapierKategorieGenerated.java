/*
 * Roll-paper category that adds no state to PapierKategorie: its constructors only set an id or a
 * parent, and infoString defers to the parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.PapierKategorie;
import beltavia.system.MsObject;

public abstract class RollenPapierKategorieGenerated extends PapierKategorie {
	public RollenPapierKategorieGenerated() {
	}

	public RollenPapierKategorieGenerated(
			Integer id) {
		this();
		setId(id);
	}

	public RollenPapierKategorieGenerated(
			MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}
}
