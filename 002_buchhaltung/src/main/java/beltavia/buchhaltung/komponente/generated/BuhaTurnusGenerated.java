/*
 * Base type for BuhaTurnus, a MsSymbol with no extra fields; its id and parent constructors first
 * run the no-argument one, and importData and infoString pass straight to MsSymbol.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("non-final")
public abstract class BuhaTurnusGenerated extends MsSymbol {

	public BuhaTurnusGenerated() {
	}

	public BuhaTurnusGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaTurnusGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}

	public void importData(final ImportedData arg, final XmlElement element) {
		super.importData(arg, element);
	}

	public String infoString() {
		return super.infoString();
	}

}
