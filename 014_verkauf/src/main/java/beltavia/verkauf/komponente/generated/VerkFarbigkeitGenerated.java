/*
 * A symbol with no fields of its own beyond MsSymbol. Its constructors assign an id or a parent
 * after base setup, and its overrides pass straight to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkFarbigkeitGenerated extends MsSymbol{
	//-------------------------------------------
	public VerkFarbigkeitGenerated(){
		super();
	}
	//-------------------------------------------
	public VerkFarbigkeitGenerated(Integer id){
		// Runs the no-argument constructor first so the superclass is set up before setId.
		this();
		setId(id);
	}
	//-------------------------------------------
	public VerkFarbigkeitGenerated(MsObject parents){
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
