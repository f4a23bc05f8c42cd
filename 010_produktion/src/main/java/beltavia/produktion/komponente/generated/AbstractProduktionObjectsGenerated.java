/*
 * Abstract collection base sitting directly under MsAbstractCollection. The id and parent
 * constructors first run the no-argument one, then set the id or parent. The importData and
 * infoString overrides only call the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractProduktionObjectsGenerated extends MsAbstractCollection {
	
	public AbstractProduktionObjectsGenerated() {
	 super();
	}

	public AbstractProduktionObjectsGenerated(Integer i) {
		this();
		setId(i);
	}

	public AbstractProduktionObjectsGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	@Override
	public void importData(ImportedData d, XmlElement element) {
		super.importData(d, element);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
