/*
 * Subclass of TwFakturaPosition with no fields of its own. It inherits _buchung and the
 * price-position data, and its overrides only delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwFakturaPosition;

public abstract class TwGutschriftsPositionGenerated extends TwFakturaPosition {

	  public TwGutschriftsPositionGenerated() {
	    super();
	  }

	  public TwGutschriftsPositionGenerated(Integer id) {
	    this();
	    ((MsObject)this).setId(id);
	  }

	  public TwGutschriftsPositionGenerated(MsObject parent) {
	    this();
	    ((MsObject)this).setParent(parent);
	  }

	  /**
	   * Only delegates; a subclass may override this to import anything of its own.
	   */
	  public void importData(ImportedData data, XmlElement nodeElement) {
	    super.importData(data, nodeElement);
	  }

	  public String infoString() {
	    return super.infoString();
	  }
}
