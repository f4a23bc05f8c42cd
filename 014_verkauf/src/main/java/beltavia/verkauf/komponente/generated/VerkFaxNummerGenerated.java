/*
 * A fax number type that adds nothing to MsFaxNummer. Its constructors set an id or a parent after
 * base setup, and its overrides delegate to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsFaxNummer;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkFaxNummerGenerated extends MsFaxNummer{
	//-------------------------------------------
	public VerkFaxNummerGenerated(){
		super();
	}
	//-------------------------------------------
	public VerkFaxNummerGenerated(Integer id){
		// Chains to the no-argument constructor so base setup happens before the id is assigned.
		this();
		setId(id);
	}
	//-------------------------------------------
	public VerkFaxNummerGenerated(MsObject parents){
		this();
		setParent(parents);
	}
	//-------------------------------------------
	@Override
	public void importData(ImportedData importedData, XmlElement xmlElement){
		super.importData(importedData, xmlElement);
	}
	//-------------------------------------------
	@Override
	public String infoString(){
		return super.infoString();
	}
}
