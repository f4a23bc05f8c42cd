/*
 * A subclass of TwPosStatus that adds the id and parent constructors. Its importData and
 * infoString overrides only call TwPosStatus, so the behaviour is the parent's.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwPosStatus;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkPosStatusGenerated extends TwPosStatus {
	public EinkPosStatusGenerated() {
	}
	/**
	 * Runs the empty constructor first, then stores the id with setId.
	 */
	public EinkPosStatusGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkPosStatusGenerated( MsObject parent ) {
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
