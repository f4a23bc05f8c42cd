/*
 * A subclass of TwNummer that adds id and parent constructors. Its importData and infoString
 * overrides only forward to TwNummer, so the behaviour comes from the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwNummer;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkNummerGenerated extends TwNummer {
	public EinkNummerGenerated() {
	}
	public EinkNummerGenerated(Integer id) {
		this();
		setId(id);
	}
	/**
	 * The parent is set only after the no-argument constructor has run.
	 */
	public EinkNummerGenerated( MsObject parent ) {
		this();
		setParent(parent);
	}
	@Override
	public void importData(ImportedData data, XmlElement xml)
	{
		super.importData(data, xml);
	}
	@Override
	public String infoString() {
		return super.infoString() ;
	}
}
