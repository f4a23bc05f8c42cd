/*
 * A price-position subclass that adds one stored reference, _buchung, to what TwPreisPosition
 * already holds. The no-argument constructor creates an empty ObjectId, and the id and parent
 * constructors run it before setting id or parent. childs() and ivars() append the field to the
 * superclass lists, and the other overrides only delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwPreisPosition;

public abstract class TwFakturaPositionGenerated extends TwPreisPosition {

	  /**
	   * Never null after construction, because every constructor runs the no-argument one first.
	   */
	  protected ObjectId _buchung;

	  public TwFakturaPositionGenerated() {
	    super();
	    _buchung = new ObjectId();
	  }

	  public TwFakturaPositionGenerated(Integer id) {
	    this();
	    ((MsObject)this).setId(id);
	  }

	  public TwFakturaPositionGenerated(MsObject parent) {
	    this();
	    ((MsObject)this).setParent(parent);
	  }

  	public ObjectId getBuchung() {
	    return _buchung;
    }

    /**
     * Stores the caller's instance itself, so later changes the caller makes to it are seen here.
     */
    public void setBuchung(ObjectId buchung) {
      _buchung = buchung;
    }

	  /**
	   * "Buchung" here and "buchung" in ivars() name the same field and should be renamed
	   * together.
	   */
	  public MsChilds childs() {
	    MsChilds childs = super.childs();
	    childs.add("Buchung", _buchung);
	    return childs;
	  }

	  public MsIvars ivars() {
	    MsIvars ivars = super.ivars();
	    ivars.add("beltavia.system.ObjectId", "buchung");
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
