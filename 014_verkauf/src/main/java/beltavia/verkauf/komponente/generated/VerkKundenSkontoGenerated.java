/*
 * A customer cash-discount entry that adds nothing to VerkSkonto beyond constructors taking an id
 * or a parent, with importData and infoString passing straight to the base class.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkSkonto;

public abstract class VerkKundenSkontoGenerated extends VerkSkonto {
//constructors
	public VerkKundenSkontoGenerated ( ) {
		}
	/**
	 * Chains to the no-argument constructor before setting the id, so all construction runs
	 * through one path.
	 */
	public VerkKundenSkontoGenerated ( Integer id ) {
		this();
		setId(id);
		}
	public VerkKundenSkontoGenerated ( MsObject parent_ ) {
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
