/*
 * Collection subclass of TwPositionen with no state of its own; the id and parent constructors
 * first run the no-argument one.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPositionen;

@SuppressWarnings("serial")
public abstract class TwLieferPositionenGenerated extends TwPositionen {

	public TwLieferPositionenGenerated() {
	    super();
	  }

	  public TwLieferPositionenGenerated(Integer id) {
	    this();
	    ((MsObject)this).setId(id);
	  }

	  public TwLieferPositionenGenerated(MsObject parent) {
	    this();
	    ((MsObject)this).setParent(parent);
	  }

	public String infoString()
	{
	return super.infoString();
	}
}
