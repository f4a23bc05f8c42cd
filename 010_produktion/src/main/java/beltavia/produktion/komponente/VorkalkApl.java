/*
 * Preliminary costing step with a name and an ObjectId pointing to a costing. The parent
 * constructor registers it with the system database. The three-argument constructor therefore sets
 * the name and costing id only after registration. infoString returns the name's text.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.VorkalkAplGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class VorkalkApl extends VorkalkAplGenerated
{
	public VorkalkApl() {
		super();
	}

	public VorkalkApl(Integer i) {
		this();
		setId(i);
	}

	public VorkalkApl(MsObject p) {
		this();
		setParent(p);
		MsSystem.getDatabase().addObject(this);
	}

	public void appendAsXmlTo(XmlElement xmlElement)
	{
	}

	public String infoString()
	{
		return getName().get();
	}

	public static void main(String[] args) {
		MsObject dummy = new VorkalkApl();
		System.out.println("Dummy: "+dummy.toString());
	}

	  public VorkalkApl(MsObject parent, String name, ObjectId kalId)
	  {
	    this(parent);
	    setName(name);
	    setKalkulationsId(kalId);
	  }
}
