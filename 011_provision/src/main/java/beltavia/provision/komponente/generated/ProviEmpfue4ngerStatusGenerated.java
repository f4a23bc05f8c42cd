/*
 * A status record with a single text attribute, exposed through one getter and two setters. It is
 * reported through childs() and ivars(), each of which adds its one entry after the superclass
 * entries.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class ProviEmpfue4ngerStatusGenerated extends  MsObject
{
	protected MsString _string;

	public ProviEmpfue4ngerStatusGenerated () {
		_string = new MsString();
	}
	public ProviEmpfue4ngerStatusGenerated (Integer systemId) {
		this();
		setId(systemId);
	}
	public ProviEmpfue4ngerStatusGenerated (MsObject parent) {
		this();
		setParent(parent);
	}
	
	// ---------------------------------------------------
	//  Attribute String (String)
	// ---------------------------------------------------
	public beltavia.system.MsString getString() {
		return _string;
	}
	public void setString(beltavia.system.MsString arg) {
		// Swaps the holder, whereas setString(String) below writes into the existing one, so a
		// reference from an earlier getString sees only the second kind of change.
		_string = arg;
	}
	public void setString(java.lang.String arg) {
		_string.set(arg);
	}

	// ---------------------------------------------------
	//  sonstige Methoden
	// ---------------------------------------------------
	public MsChilds childs() {
		MsChilds c = super.childs();

		c.add("String", _string);

		return c;
	}
	public MsIvars ivars() {
		MsIvars i = super.ivars();

		i.add( "beltavia.system.MsString", "string" );

		return i;
	}
	public void importData(beltavia.system.ImportedData data, beltavia.system.xmlmessages.XmlElement e) {
		super.importData(data, e);
	}
	public String infoString() {
		// Returns the inherited text unchanged.
		String erg = super.infoString();

		return erg;
	}
}
