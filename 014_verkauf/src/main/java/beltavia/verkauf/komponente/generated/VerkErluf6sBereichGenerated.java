/*
 * A symbol carrying two extra persisted fields: an ObjectId pointing into the Buchhaltung side and
 * a deleted flag. Neither getter touches the database; they return the held instances. childs and
 * ivars append these two fields after the inherited ones, in the same order, so both views stay
 * aligned.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerkErluf6sBereichGenerated extends MsSymbol{
	/**
	 * Initialized to a fresh ObjectId, so getBuchhaltungId returns an object even before any
	 * setter runs.
	 */
	protected ObjectId _buchhaltungId = new ObjectId();
	/**
	 * Initialized to a fresh MsBoolean, so the value setters always have an instance to write
	 * into.
	 */
	protected MsBoolean _isGelöscht = new MsBoolean();
	//-------------------------------------------
	public VerkErluf6sBereichGenerated(){
		super();
	}
	//-------------------------------------------
	public VerkErluf6sBereichGenerated(Integer id){
		this();
		setId(id);
	}
	//-------------------------------------------
	public VerkErluf6sBereichGenerated(MsObject parents){
		this();
		setParent(parents);
	}
	//-------------------------------------------
	public ObjectId getBuchhaltungId(){
		return _buchhaltungId;
	}
	//-------------------------------------------
	public void setBuchhaltungId(ObjectId id){
		_buchhaltungId = id;
	}
	//-------------------------------------------
	public MsBoolean getIsGelöscht(){
		return _isGelöscht;
	}
	//-------------------------------------------
	public void setIsGelöscht(MsBoolean isGelöscht){
		// Replaces the instance, so an MsBoolean handed out earlier by getIsGelöscht no longer
		// reflects this object's flag.
		_isGelöscht = isGelöscht;
	}
	//-------------------------------------------
	public void setIsGelöscht(Boolean isGelöscht){
		// This overload and the primitive one below write into the current instance instead of
		// replacing it, so earlier holders see the change.
		_isGelöscht.set(isGelöscht);
	}
	//-------------------------------------------
	public void setIsGelöscht(boolean isGelöscht){
		_isGelöscht.set(isGelöscht);
	}
	//-------------------------------------------
	@Override
	public MsChilds childs(){
		// Keys here are capitalized, while ivars uses lowercase field names for the same two
		// fields.
		MsChilds result = super.childs();
		result.add("BuchhaltungId", _buchhaltungId);
		result.add("IsGelöscht", _isGelöscht);
		return result;
	}
	//-------------------------------------------
	@Override
	public MsIvars ivars(){
		MsIvars result = super.ivars();
		// The type names come from the class objects, so they follow any class rename.
		result.add(ObjectId.class.getName(), "buchhaltungId");
		result.add(MsBoolean.class.getName(), "isGelöscht");
		return result;
	}
	//-------------------------------------------
	@Override
	public void importData(ImportedData importedData, XmlElement xmlElement){
		super.importData(importedData, xmlElement);
	}
	//-------------------------------------------
	@Override
	public NamedObjectIds getAlleFelder(){
		return super.getAlleFelder();
	}
	//-------------------------------------------
	@Override
	public String getAsListenElement(ListenElement listenElement){
		return super.getAsListenElement(listenElement);
	}
	//-------------------------------------------
	@Override
	public String infoString(){
		return super.infoString();
	}
}
