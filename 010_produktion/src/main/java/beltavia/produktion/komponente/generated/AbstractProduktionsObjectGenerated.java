/*
 * Abstract base sitting directly under MsObject that adds no fields. Its id and parent
 * constructors run the no-argument constructor, then set the id or parent. importData and
 * infoString simply call MsObject.
 */
package beltavia.produktion.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractProduktionsObjectGenerated extends MsObject {
	
	public AbstractProduktionsObjectGenerated() {
	 super();
	}

	public AbstractProduktionsObjectGenerated(Integer i) {
		this();
		setId(i);
	}

	public AbstractProduktionsObjectGenerated(MsObject p) {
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
