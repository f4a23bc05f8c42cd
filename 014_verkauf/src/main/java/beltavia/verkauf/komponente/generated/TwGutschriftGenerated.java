/*
 * A faktura frame that adds two fields: an MsInteger position counter and an ObjectId reference.
 * The no-argument constructor creates both, so the getters never return null unless a setter is
 * given null. The id and parent constructors chain to it and then set id or parent. childs() and
 * ivars() append both fields after the superclass entries, and the remaining overrides only
 * delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwFakturaFrame;

public abstract class TwGutschriftGenerated extends TwFakturaFrame {

	  protected MsInteger _lastPositionsNummer;
	  protected ObjectId _geldGutschrift;

	  public TwGutschriftGenerated() {
	    super();
	    _lastPositionsNummer = new MsInteger();
	    _geldGutschrift = new ObjectId();
	  }

	  public TwGutschriftGenerated(Integer id) {
	    this();
	    ((MsObject)this).setId(id);
	  }

	  public TwGutschriftGenerated(MsObject parent) {
	    this();
	    ((MsObject)this).setParent(parent);
	  }

	  public MsInteger getLastPositionsNummer() {
	    return _lastPositionsNummer;
	  }

	  /**
	   * Replaces the held object with the caller's instance; the Integer and int overloads below
	   * instead write into the object already held.
	   */
	  public void setLastPositionsNummer(MsInteger lastPositionsNummer) {
	    _lastPositionsNummer = lastPositionsNummer;
	  }

	  /**
	   * Mutates the current MsInteger in place, so any other code holding that same instance, for
	   * example one passed earlier to the MsInteger setter, sees the new number.
	   */
	  public void setLastPositionsNummer(Integer lastPositionsNummer) {
	    _lastPositionsNummer.set(lastPositionsNummer);
	  }

	  public void setLastPositionsNummer(int lastPositionsNummer) {
	    _lastPositionsNummer.set(lastPositionsNummer);
	  }

	  public ObjectId getGeldGutschrift() {
	    return _geldGutschrift;
	  }

	  public void setGeldGutschrift(ObjectId geldGutschrift) {
	    _geldGutschrift = geldGutschrift;
	  }

	  /**
	   * Entries are appended in declaration order after the superclass's; each child name matches
	   * an ivars() entry in capitalised form.
	   */
	  public MsChilds childs() {
	    MsChilds childs = super.childs();
	    childs.add("LastPositionsNummer", _lastPositionsNummer);
	    childs.add("GeldGutschrift", _geldGutschrift);
	    return childs;
	  }

	  /**
	   * The type strings match the declared field classes and must be updated if a field's type
	   * changes.
	   */
	  public MsIvars ivars() {
	    MsIvars ivars = super.ivars();
	    ivars.add("beltavia.system.MsInteger", "lastPositionsNummer");
	    ivars.add("beltavia.system.ObjectId", "geldGutschrift");
	    return ivars;
	  }

	  public void importData(ImportedData data, XmlElement nodeElement) {
	    super.importData(data, nodeElement);
	  }

	  public NamedObjectIds getAlleFelder() {
	    return super.getAlleFelder();
	  }

	  public String getAsListenElement(ListenElement anElement) {
	    return super.getAsListenElement(anElement);
	  }

	    @Override
	    public String infoString() {
		return super.infoString();
	    }
}
