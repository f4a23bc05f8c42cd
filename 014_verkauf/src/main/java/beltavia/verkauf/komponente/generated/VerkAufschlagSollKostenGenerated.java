/*
 * Surcharge kind that declares no fields of its own. It only provides the three constructors and
 * passes importData and infoString straight through to VerkAbstractAufschlag.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbstractAufschlag;

public abstract class VerkAufschlagSollKostenGenerated extends VerkAbstractAufschlag {

	
	public VerkAufschlagSollKostenGenerated() {
		super();
	}


	/**
	 * Chains to the no-argument constructor first, so the inherited setup is done before the id is
	 * set.
	 */
	public VerkAufschlagSollKostenGenerated(Integer id) {
		this();
		this.setId(id);
	}
	
	/**
	 * Chains to the no-argument constructor as well, so the parent is set on an object that is
	 * already fully initialised.
	 */
	public VerkAufschlagSollKostenGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}
	



	@Override
	public void importData(ImportedData id, XmlElement xe) {
		super.importData(id, xe);
	}
	
	
	



	@Override
	public String infoString() {
		return super.infoString();
	}

}
