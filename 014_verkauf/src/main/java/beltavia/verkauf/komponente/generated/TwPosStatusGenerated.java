/*
 * An MsSymbol subclass that adds no fields; its id and parent constructors chain to the
 * no-argument one, and importData and infoString only delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("serial")
public abstract class TwPosStatusGenerated extends MsSymbol {

	  public TwPosStatusGenerated() {
	    super();
	  }

	  public TwPosStatusGenerated(Integer id) {
	    this();
	    ((MsObject)this).setId(id);
	  }

	  public TwPosStatusGenerated(MsObject parent) {
	    this();
	    ((MsObject)this).setParent(parent);
	  }

	/**
	 * Only delegates; a subclass can override it to read extra data from the element.
	 */
	public void importData(ImportedData data, XmlElement nodeElement) {
		super.importData(data, nodeElement);
	}

	public String infoString()
	{
	return super.infoString();
	}
}
