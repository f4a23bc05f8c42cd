/*
 * Wraps a single TwPosition reference as a persisted field. getPosition has the Verkauf database
 * load the referenced position on each read, while setPosition only stores the reference. childs
 * and ivars expose that one field after the inherited entries. initPosition is abstract, so each
 * concrete subclass must supply it, and this class does not call it itself.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkFolgePositionGenerated extends AbstractVerkaufsObject{
	/**
	 * Starts as null, and within this class only setPosition assigns it.
	 */
	protected TwPosition _position;
	//-------------------------------------------
	public VerkFolgePositionGenerated(){
		super();
	}
	//-------------------------------------------
	public VerkFolgePositionGenerated(Integer id){
		this();
		setId(id);
	}
	//-------------------------------------------
	public VerkFolgePositionGenerated(MsObject parents){
		this();
		setParent(parents);
	}
	//-------------------------------------------
	public abstract void initPosition();
	//-------------------------------------------
	public TwPosition getPosition(){
		// Loads on every read, so a position set through setPosition is loaded the first time it
		// is read.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_position);
		return _position;
	}
	//-------------------------------------------
	public void setPosition(TwPosition position){
		// Stores the reference without loading or copying it.
		_position = position;
	}
	//-------------------------------------------
	@Override
	public MsChilds childs(){
		// Appended after the inherited children under the key Position, which matches the
		// lowercase position entry in ivars.
		MsChilds result = super.childs();
		result.add("Position", _position);
		return result;
	}
	//-------------------------------------------
	@Override
	public MsIvars ivars(){
		MsIvars result = super.ivars();
		result.add(TwPosition.class.getName(), "position");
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
