/*
 * Link object that points at one address usage kind. The target is held as a plain reference and
 * is passed to the Verkauf component's database for loading each time getVerwendungsArt is called.
 * The setter stores the reference without loading it. It is registered with the framework as the
 * child "VerwendungsArt" and as the instance variable "verwendungsArt".
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkAnschriftVerwendungsArt;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAnschriftVerwendungsArtUsedGenerated extends AbstractVerkaufsObject {

	/**
	 * Has no initialiser, so it is null until setVerwendungsArt is called.
	 */
	protected VerkAnschriftVerwendungsArt _verwendungsArt;
	

		
	public VerkAnschriftVerwendungsArtUsedGenerated() {
		super();
	}

	public VerkAnschriftVerwendungsArtUsedGenerated(Integer id) {
		this();
		this.setId(id);
	}
	
	public VerkAnschriftVerwendungsArtUsedGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}
	



	
	/**
	 * Runs queryLoadObject on the stored reference on every call and then returns that same
	 * reference.
	 */
	public VerkAnschriftVerwendungsArt getVerwendungsArt(){
		((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_verwendungsArt);
		return _verwendungsArt;
	}
	
	public void setVerwendungsArt(VerkAnschriftVerwendungsArt verwendungsArt){
		_verwendungsArt = verwendungsArt;
	}
	
	
	
	
	
	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();
		// Registers the field's current value, which is null if no usage kind has been set.
		childs.add("VerwendungsArt", _verwendungsArt);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		// The type recorded is the target's class name, VerkAnschriftVerwendungsArt, and not the
		// name of this link class.
		ivars.add(VerkAnschriftVerwendungsArt.class.getName(), "verwendungsArt");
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
