/*
 * Collection subclass of TwFakturaFrames with no state of its own; the id and parent constructors
 * first run the no-argument one.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwFakturaFrames;

@SuppressWarnings("serial")
public abstract class TwGutschriftenGenerated extends TwFakturaFrames {

	public TwGutschriftenGenerated() {
	    super();
	  }

	  public TwGutschriftenGenerated(Integer id) {
	    this();
	    ((MsObject)this).setId(id);
	  }

	  public TwGutschriftenGenerated(MsObject parent) {
	    this();
	    ((MsObject)this).setParent(parent);
	  }

	public String infoString()
	{
	return super.infoString();
	}
}
