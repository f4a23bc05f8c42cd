/*
 * Adds a collection of usage kinds and a deletion flag to MsAnschrift. The collection is created
 * once with this object as its owner, and setVerwendungsArten fills that same collection. The flag
 * holder can either be replaced or have its value set in place. Both fields are registered with
 * the framework through childs() and ivars().
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAnschrift;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAnschriftVerwendungsArtenUsed;

public abstract class VerkAnschriftGenerated extends MsAnschrift  {

	/**
	 * Built with this object passed to its constructor. setVerwendungsArten fills this instance
	 * instead of swapping it, so a reference taken earlier from getVerwendungsArten still points
	 * at the current collection.
	 */
	protected VerkAnschriftVerwendungsArtenUsed _verwendungsArten = new VerkAnschriftVerwendungsArtenUsed(this);
	protected MsBoolean _isGelöscht = new MsBoolean();
	
	public VerkAnschriftGenerated() {
		super();
	}

	public VerkAnschriftGenerated(Integer id) {
		this();
		this.setId(id);
	}
	
	public VerkAnschriftGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}
	



	
	public void setVerwendungsArten(MsCollection mc){
		_verwendungsArten.fillFrom(mc);
	}
	
	public VerkAnschriftVerwendungsArtenUsed getVerwendungsArten(){
		return _verwendungsArten;
	}
	

	
	public MsBoolean getIsGelöscht(){
		return _isGelöscht;
	}
	
	/**
	 * Replaces the holder, so the caller's MsBoolean becomes this object's flag. The Boolean and
	 * boolean overloads change the value in the current holder instead.
	 */
	public void setIsGelöscht(MsBoolean isGelöscht){
		_isGelöscht = isGelöscht;
	}	
	public void setIsGelöscht(Boolean b){
		_isGelöscht.set(b);
	}
	
	public void setIsGelöscht(boolean b){
		_isGelöscht.set(b);
	}
	

	
	


	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("VerwendungsArten", _verwendungsArten);
		// The escape stands for ö, so the name reads IsGelöscht and matches the spelling of the
		// field. The key here is capitalised, while ivars() uses the lower-case field name.
		childs.add("IsGel\u00f6scht", _isGelöscht);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add(VerkAnschriftVerwendungsArtenUsed.class.getName(), "verwendungsArten");
		ivars.add(MsBoolean.class.getName(), "isGel\u00f6scht");
		return ivars;
	}

	@Override
	public void importData(ImportedData id, XmlElement xe) {
		super.importData(id, xe);
	}
	
	


	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}
	
	
	
	
	public String getAsListenElement(ListenElement le){
		return super.getAsListenElement(le);
		
	}
	

	@Override
	public String infoString() {
		return super.infoString();
	}


}
