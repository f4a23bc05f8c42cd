/*
 * Address usage kind that carries a single text value on top of AbstractVerkaufsObject. It
 * registers that value with the framework as the child "String" and as the instance variable
 * "string".
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

public abstract class VerkAnschriftVerwendungsArtGenerated extends AbstractVerkaufsObject {

		
	/**
	 * Created together with the object, so setString(String) always has a holder to write into.
	 */
	protected MsString _string = new MsString();
	
	
	public VerkAnschriftVerwendungsArtGenerated() {
		super();
	}

	public VerkAnschriftVerwendungsArtGenerated(Integer id) {
		this();
		this.setId(id);
	}
	
	public VerkAnschriftVerwendungsArtGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}
	

	
	
	public MsString getString(){
		return _string;
	}
	
	/**
	 * Replaces the holder, and the caller's MsString is then shared with this object. The String
	 * overload below sets the value inside the holder that is currently stored.
	 */
	public void setString(MsString string){
		_string = string;
	}
	public void setString(String s){
		_string.set(s);
	}
	
	
	
	
	@Override
	public MsChilds childs() {
		// Appends the text holder after the inherited children, using whatever holder the field
		// refers to at that moment.
		MsChilds childs = super.childs();
		childs.add("String", _string);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add(MsString.class.getName(), "string");
		return ivars;
	}

	/**
	 * Leaves import entirely to the superclass. The text field is not read from the XML element
	 * here.
	 */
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
