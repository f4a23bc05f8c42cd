/*
 * Material leaf that adds a single deletion flag, isGelöscht, held in an MsBoolean wrapper created
 * with the object. The flag is published twice: childs() appends it under the key "IsGelöscht",
 * and ivars() registers its type name and field name, in both cases after whatever the superclass
 * already lists. Import, field listing, list rendering and info text forward to
 * AbstractMaterialLeaf unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractMaterialLeaf;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * GENERATED CLASS
 **/
public abstract class SonstigesMaterialGenerated 
 extends AbstractMaterialLeaf {
	
	public SonstigesMaterialGenerated() {
	    super();
	}

	public SonstigesMaterialGenerated(Integer id) {
	    this();
	    setId(id);
	}

	public SonstigesMaterialGenerated(MsObject parent) {
	    this();
	    this.setParent(parent);
	}

	
	public MsBoolean getIsGelöscht() {
	    return _isGelöscht;
	}

	/**
	 * Replaces the wrapper object itself, whereas the Boolean and boolean overloads call set on
	 * the current wrapper. A reference obtained earlier from getIsGelöscht therefore only follows
	 * changes made through those two overloads.
	 */
	public void setIsGelöscht(MsBoolean isGelöscht) {
	    _isGelöscht = isGelöscht;
	}

	public void setIsGelöscht(Boolean isGelöscht) {
	    _isGelöscht.set(isGelöscht);
	}

	public void setIsGelöscht(boolean isGelöscht) {
	    _isGelöscht.set(isGelöscht);
	}

	


	protected MsBoolean _isGelöscht = new MsBoolean();

	

	public MsChilds childs() {
	    final MsChilds childs = super.childs();
	    childs.add("IsGelöscht", _isGelöscht);
	    return childs;
	}

	

	public MsIvars ivars() {
	    final MsIvars ivars = super.ivars();
	    ivars.add("beltavia.system.MsBoolean", "isGelöscht");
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
