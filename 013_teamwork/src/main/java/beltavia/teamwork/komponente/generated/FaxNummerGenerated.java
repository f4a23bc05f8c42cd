/*
 * FaxNummer base on MsFaxNummer adding id and parent constructors; its importData and infoString
 * overrides call the superclass unchanged, so the behaviour is inherited.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsFaxNummer;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class FaxNummerGenerated extends MsFaxNummer {
	public FaxNummerGenerated() {}

	/**
	 * Runs the no-argument constructor before setId.
	 */
	public FaxNummerGenerated(Integer id) {
		this();
		setId(id);
	}

	public FaxNummerGenerated(MsObject parent) {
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
