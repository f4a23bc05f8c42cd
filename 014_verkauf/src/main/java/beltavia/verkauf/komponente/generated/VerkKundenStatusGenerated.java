/*
 * A single customer-status symbol on top of MsSymbol that only adds id and parent constructors,
 * and delegates import and info text to the base class.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkKundenStatusGenerated extends MsSymbol {
//constructors
	public VerkKundenStatusGenerated ( ) {
		}
	/**
	 * Calls the no-argument constructor first, then assigns the id through the inherited setter.
	 */
	public VerkKundenStatusGenerated ( Integer id ) {
		this();
		setId(id);
		}
	public VerkKundenStatusGenerated ( MsObject parent_ ) {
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
