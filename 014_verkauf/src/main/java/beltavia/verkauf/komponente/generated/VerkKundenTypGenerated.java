/*
 * A single customer-type symbol built on MsSymbol, with id and parent constructors, and with
 * importData and infoString handed unchanged to the base class.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkKundenTypGenerated extends MsSymbol {
//constructors
	public VerkKundenTypGenerated ( ) {
		}
	/**
	 * Calls the no-argument constructor first, then assigns the id with the inherited setter.
	 */
	public VerkKundenTypGenerated ( Integer id ) {
		this();
		setId(id);
		}
	public VerkKundenTypGenerated ( MsObject parent_ ) {
		this();
		setParent(parent_);
		}
//operations from Object
	public void importData ( ImportedData data, XmlElement xmlElement ) {
		super.importData(data,xmlElement);
	}
	public String infoString ( ) {
		return super.infoString();
	}
}
