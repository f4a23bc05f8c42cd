/*
 * A sales delivery line that inherits all of its behaviour from TwLieferPosition and only adds id
 * and parent constructors plus pass-through importData and infoString.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwLieferPosition;

public abstract class VerkLieferPositionGenerated extends TwLieferPosition {
//constructors
	public VerkLieferPositionGenerated ( ) {
		}
	/**
	 * Chains to the no-argument constructor before storing the id.
	 */
	public VerkLieferPositionGenerated ( Integer id ) {
		this();
		setId(id);
		}
	/**
	 * Attaches the new position to the given parent object.
	 */
	public VerkLieferPositionGenerated ( MsObject parent_ ) {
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
