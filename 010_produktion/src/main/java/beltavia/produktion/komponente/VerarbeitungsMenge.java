/*
 * Processing quantity made of an amount, a format and an allowance (Zuschuss). The constructors
 * that take a parent set it and register the object with the production database before any value
 * is filled in. The three-value constructor sets the values with no parent and no registration.
 * The SQL parent is the plain parent.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.VerarbeitungsMengeGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public class VerarbeitungsMenge extends VerarbeitungsMengeGenerated
{
	public VerarbeitungsMenge() {
		super();
	}

	public VerarbeitungsMenge(Integer i) {
		super(i);
	}

	public VerarbeitungsMenge(MsObject p) {
		this();
		setParent(p);
		Produktion.getProduktion().getDatabase().addObject(this);
		
	}

	public static void main(String[] args) {
		MsObject dummy = new VerarbeitungsMenge();
		System.out.println("Dummy: "+dummy.toString());
	}
	
	@Override
	public MsObject getSqlParent() {
		return parent();
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
	
	/**
	 * Leaves the parent unset and does not register with the database, unlike the four-argument
	 * constructor below.
	 */
	public VerarbeitungsMenge(final MsMenge menge__,
							  final MsFormat format__,
							  final MsInteger zuschuss__)
	{
		this();
		setMenge(menge__);
		setFormat(format__);
		setZuschuss(zuschuss__);		
	}

	/**
	*  Constructor for the VerarbeitungsMenge object
	*/
	public VerarbeitungsMenge(final MsObject noParent, 
						  final MsMenge menge, 
						  final MsFormat format, 
						  final MsInteger zuschuss)
	{
		this();
		setParent(noParent);
		Produktion.getProduktion().getDatabase().addObject(this);
		setMenge(menge);
		setFormat(format);
		setZuschuss(zuschuss);
	}

}
