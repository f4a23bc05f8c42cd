/*
 * Links a predecessor Node to a parent object. The constructors that take a parent register the
 * link with the production database, and the info string is taken from the linked node.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.VorgaengerGenerated;
import beltavia.system.MsObject;

public class Vorgaenger extends VorgaengerGenerated
{
	public Vorgaenger() {
		super();
	}

	public Vorgaenger(Integer i) {
		super(i);
	}

	public Vorgaenger(MsObject p) {
		super(p);
		Produktion.getProduktion().getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy = new Vorgaenger();
		System.out.println("Dummy: "+dummy.toString());
	}
	
	@Override
	public MsObject getSqlParent() {
		return parent();
	}

	@Override
	public String infoString() {
		return getNode().infoString();
	}

	/**
	*    Constructor for the Vorgaenger object
	*
	@param  parent              Parent
	@param  node                Der Vorgaenger
	*/
	public Vorgaenger(MsObject parent, Node node)
	{
		// The parent is set and the object registered before the node is attached.
		this();
		setParent(parent);
		Produktion.getProduktion().getDatabase().addObject(this);
		setNode(node);
	}	
	
}
