/*
 * Anschrift base type extending MsAnschrift with id or parent constructors; its importData and
 * infoString overrides forward unchanged to MsAnschrift, leaving the behaviour to that class.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAnschrift;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AnschriftGenerated extends MsAnschrift {
	public AnschriftGenerated() {}

	public AnschriftGenerated(Integer id) {
		this();
		setId(id);
	}

	public AnschriftGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	@Override
	public void importData(ImportedData data, XmlElement node) {
		super.importData(data, node);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
}
