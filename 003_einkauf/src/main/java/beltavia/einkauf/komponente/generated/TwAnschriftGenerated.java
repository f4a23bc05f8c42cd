/*
 * Extends MsAnschrift with a collection of usage kinds and a deletion flag, both published through
 * childs() and ivars() after the superclass entries. The usage-kind collection is declared without
 * an initial value, and the abstract initVerwendungsArten is left to subclasses.
 * setVerwendungsArten fills whatever instance the field holds. The remaining methods forward to
 * MsAnschrift.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwAnschriftVerwendungsArtenUsed;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAnschrift;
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
public abstract class TwAnschriftGenerated 
 extends MsAnschrift {
	
	public TwAnschriftGenerated() {
	    super();
	}

	public TwAnschriftGenerated(Integer id) {
	    this();
	    setId(id);
	}

	public TwAnschriftGenerated(MsObject parent) {
	    this();
	    this.setParent(parent);
	}

	
	public abstract void initVerwendungsArten();

	/**
	 * Copies via fillFrom into the current collection instead of keeping the argument. If
	 * _verwendungsArten is still null, this throws NullPointerException.
	 */
	public void setVerwendungsArten(final MsAbstractCollection verwendungsArten) {
	    _verwendungsArten.fillFrom(verwendungsArten);
	}

	
	public MsBoolean getIsGelöscht() {
	    return _isGelöscht;
	}

	/**
	 * Replaces the wrapper, unlike the Boolean and boolean overloads, which set the value on the
	 * existing one. childs() reads the field when it is called, so it reports whichever wrapper is
	 * current.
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

	


	protected TwAnschriftVerwendungsArtenUsed _verwendungsArten;

	protected MsBoolean _isGelöscht = new MsBoolean();

	

	public MsChilds childs() {
	    final MsChilds childs = super.childs();
	    childs.add("VerwendungsArten", _verwendungsArten);
	    childs.add("IsGelöscht", _isGelöscht);
	    return childs;
	}

	

	public MsIvars ivars() {
	    final MsIvars ivars = super.ivars();
	    ivars.add("beltavia.einkauf.komponente.TwAnschriftVerwendungsArtenUsed", "verwendungsArten");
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
