/*
 * A subclass of TwNummernKreis with id and parent constructors. importData and infoString forward
 * unchanged to TwNummernKreis, so the behaviour comes from the parent.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwNummernKreis;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkNummernKreisGenerated extends TwNummernKreis {
	public EinkNummernKreisGenerated() {
	}
	/**
	 * Chains to the empty constructor before calling setId, so the id is stored last.
	 */
	public EinkNummernKreisGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkNummernKreisGenerated( MsObject parent ) {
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
