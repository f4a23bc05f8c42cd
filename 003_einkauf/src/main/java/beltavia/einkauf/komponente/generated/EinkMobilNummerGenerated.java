/*
 * A subclass of MsMobilNummer that adds only the id and parent constructors. importData and
 * infoString pass straight to MsMobilNummer, so all behaviour shown is the parent's.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsMobilNummer;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkMobilNummerGenerated extends MsMobilNummer {
	public EinkMobilNummerGenerated() {
	}
	/**
	 * Runs the no-argument constructor first and then stores the id through setId.
	 */
	public EinkMobilNummerGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkMobilNummerGenerated( MsObject parent ) {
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
