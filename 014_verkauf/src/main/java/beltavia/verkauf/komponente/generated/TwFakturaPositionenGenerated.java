/*
 * Collection subclass of TwPreisPositionen with no state of its own. Its id and parent
 * constructors first run the no-argument one, and infoString only delegates.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPreisPositionen;

@SuppressWarnings("serial")
public abstract class TwFakturaPositionenGenerated extends TwPreisPositionen{

	public TwFakturaPositionenGenerated() {
	    super();
	  }

	  public TwFakturaPositionenGenerated(Integer id) {
	    this();
	    ((MsObject)this).setId(id);
	  }

	  public TwFakturaPositionenGenerated(MsObject parent) {
	    this();
	    ((MsObject)this).setParent(parent);
	  }

	public String infoString()
	{
	return super.infoString();
	}
}
