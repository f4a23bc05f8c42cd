/*
 * Collection subclass of TwFakturaPositionen with no state of its own; its id and parent
 * constructors first run the no-argument one.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwFakturaPositionen;

@SuppressWarnings("serial")
public abstract class TwGutschriftsPositionenGenerated extends TwFakturaPositionen {

	public TwGutschriftsPositionenGenerated() {
	    super();
	  }

	  public TwGutschriftsPositionenGenerated(Integer id) {
	    this();
	    ((MsObject)this).setId(id);
	  }

	  public TwGutschriftsPositionenGenerated(MsObject parent) {
	    this();
	    ((MsObject)this).setParent(parent);
	  }

	public String infoString()
	{
	return super.infoString();
	}
}
