package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkQuickTextTasteGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * One key combination of the purchasing quick texts, stored as one string "first+second".
 */
public class EinkQuickTextTaste extends EinkQuickTextTasteGenerated {

	public EinkQuickTextTaste() {
		super();
	}

	public EinkQuickTextTaste(Integer id) {
		super(id);
	}

	/**
	 * Unlike the other constructors this one registers the new object with the database.
	 */
	public EinkQuickTextTaste(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}
}
