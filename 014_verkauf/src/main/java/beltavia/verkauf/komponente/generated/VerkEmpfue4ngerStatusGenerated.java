/*
 * A status symbol with no fields of its own beyond MsSymbol. Its constructors set an id or a
 * parent after the superclass constructor has run, and its overrides pass straight through to the
 * superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkEmpfue4ngerStatusGenerated extends MsSymbol{
	//-------------------------------------------
	public VerkEmpfue4ngerStatusGenerated(){
		super();
	}
	//-------------------------------------------
	public VerkEmpfue4ngerStatusGenerated(Integer id){
		// Chains to the no-argument constructor so the superclass is set up before the id is
		// assigned.
		this();
		setId(id);
	}
	//-------------------------------------------
	public VerkEmpfue4ngerStatusGenerated(MsObject parents){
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
