/*
 * Base type for BuhaPathName, a MsSymbol that adds no fields: the constructors leave the object
 * bare, set its id or attach it to a parent, and importData and infoString defer entirely to
 * MsSymbol.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("non-final")
public abstract class BuhaPathNameGenerated extends MsSymbol {

	public BuhaPathNameGenerated() {
	}

	public BuhaPathNameGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaPathNameGenerated(final MsObject parent) {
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
