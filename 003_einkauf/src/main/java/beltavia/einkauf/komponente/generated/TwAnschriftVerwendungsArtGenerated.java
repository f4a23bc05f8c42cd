/*
 * Purchasing object that carries just a name in an MsString wrapper created with the object. The
 * name is reachable through getName and two setters. childs() lists it under "Name" and ivars()
 * registers it with its type and field name, each appended to what AbstractEinkaufObject already
 * returns. Import, field listing, list rendering and info text forward unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * GENERATED CLASS
 **/
public abstract class TwAnschriftVerwendungsArtGenerated 
 extends AbstractEinkaufObject {
	
	public TwAnschriftVerwendungsArtGenerated() {
	    super();
	}

	public TwAnschriftVerwendungsArtGenerated(Integer id) {
	    this();
	    setId(id);
	}

	public TwAnschriftVerwendungsArtGenerated(MsObject parent) {
	    this();
	    this.setParent(parent);
	}

	
	public MsString getName() {
	    return _name;
	}

	/**
	 * Swaps in another MsString, while setName(String) writes into the existing one. Code that
	 * kept the old wrapper from getName keeps seeing the old value after the swap.
	 */
	public void setName(MsString name) {
	    _name = name;
	}

	public void setName(String name) {
	    _name.set(name);
	}

	


	protected MsString _name = new MsString();

	

	public MsChilds childs() {
	    final MsChilds childs = super.childs();
	    childs.add("Name", _name);
	    return childs;
	}

	

	public MsIvars ivars() {
	    final MsIvars ivars = super.ivars();
	    ivars.add("beltavia.system.MsString", "name");
	    return ivars;
	}

	

	public void importData(ImportedData importedData, XmlElement xmlElement) {
	    super.importData(importedData, xmlElement);
	}
	public NamedObjectIds getAlleFelder() {
	    return super.getAlleFelder(); 
	}
	

	

	

	public String getAsListenElement(ListenElement parentElement) {
	    return super.getAsListenElement(parentElement);
	}

	

	public String infoString() {
	    return super.infoString();
	}

	

}
