/*
 * DfufcNummer base extending MsDfufcNummer with constructors taking an id or a parent; importData
 * and infoString are overrides that forward straight to the superclass, so all behaviour comes
 * from MsDfufcNummer.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsDfufcNummer;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class DfufcNummerGenerated extends MsDfufcNummer {
	public DfufcNummerGenerated() {}

	public DfufcNummerGenerated(Integer id) {
		this();
		setId(id);
	}

	public DfufcNummerGenerated(MsObject parent) {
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
