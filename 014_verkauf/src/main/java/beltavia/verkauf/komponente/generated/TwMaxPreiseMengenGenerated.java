/*
 * Collection subclass of TwPreiseMengen with no state of its own; the id and parent constructors
 * first run the no-argument one.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPreiseMengen;

@SuppressWarnings("serial")
public abstract class TwMaxPreiseMengenGenerated extends TwPreiseMengen {

	public TwMaxPreiseMengenGenerated() {
	    super();
	  }

	  public TwMaxPreiseMengenGenerated(Integer id) {
	    this();
	    ((MsObject)this).setId(id);
	  }

	  public TwMaxPreiseMengenGenerated(MsObject parent) {
	    this();
	    ((MsObject)this).setParent(parent);
	  }

	public String infoString()
	{
	return super.infoString();
	}
}
