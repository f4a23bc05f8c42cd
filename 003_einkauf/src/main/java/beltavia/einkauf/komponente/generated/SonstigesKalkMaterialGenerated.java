/*
 * Abstract material leaf that adds no fields of its own. Its three constructors differ only in
 * whether they also set an id or a parent after default construction, and importData and
 * infoString pass straight through to AbstractMaterialLeaf.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractMaterialLeaf;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * GENERATED CLASS
 **/
public abstract class SonstigesKalkMaterialGenerated 
 extends AbstractMaterialLeaf {
	
	public SonstigesKalkMaterialGenerated() {
	    super();
	}

	public SonstigesKalkMaterialGenerated(Integer id) {
	    this();
	    setId(id);
	}

	public SonstigesKalkMaterialGenerated(MsObject parent) {
	    this();
	    this.setParent(parent);
	}

	public void importData(ImportedData importedData, XmlElement xmlElement) {
	    super.importData(importedData, xmlElement);
	}

	public String infoString() {
	    return super.infoString();
	}

}
