/*
 * Purchasing object that holds one TwAnschriftVerwendungsArt reference, which starts null in this
 * class. It is set through setVerwendungsArt, and initVerwendungsArt is abstract. The getter asks
 * the Einkauf database to load the reference on every call before returning it. childs() and
 * ivars() publish the reference under "VerwendungsArt" and "verwendungsArt"; the other methods
 * forward to AbstractEinkaufObject.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwAnschriftVerwendungsArt;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * GENERATED CLASS
 **/
public abstract class TwAnschriftVerwendungsArtUsedGenerated 
 extends AbstractEinkaufObject {
	
	public TwAnschriftVerwendungsArtUsedGenerated() {
	    super();
	}

	public TwAnschriftVerwendungsArtUsedGenerated(Integer id) {
	    this();
	    setId(id);
	}

	public TwAnschriftVerwendungsArtUsedGenerated(MsObject parent) {
	    this();
	    this.setParent(parent);
	}

	
	public abstract void initVerwendungsArt();

	/**
	 * Each call first passes the field to queryLoadObject on the database from
	 * Einkauf.getEinkauf(), so every read involves the database. The setter only stores the
	 * reference and makes no database call.
	 */
	public TwAnschriftVerwendungsArt getVerwendungsArt() {
	    Einkauf.getEinkauf().getDatabase().queryLoadObject(_verwendungsArt);
	    return _verwendungsArt;
	}

	public void setVerwendungsArt(final TwAnschriftVerwendungsArt verwendungsArt) {
	    _verwendungsArt = verwendungsArt;
	}

	


	protected TwAnschriftVerwendungsArt _verwendungsArt;

	

	/**
	 * Passes the field as it stands, without the database load that getVerwendungsArt performs.
	 */
	public MsChilds childs() {
	    final MsChilds childs = super.childs();
	    childs.add("VerwendungsArt", _verwendungsArt);
	    return childs;
	}

	

	public MsIvars ivars() {
	    final MsIvars ivars = super.ivars();
	    ivars.add("beltavia.einkauf.komponente.TwAnschriftVerwendungsArt", "verwendungsArt");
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
