/*
 * Adds only the Integer-id and parent constructors to MsDfufcNummer, each chaining to the
 * no-argument constructor before setId or setParent, and infoString passes straight to the
 * superclass.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.MsDfufcNummer;
import beltavia.system.MsObject;

public abstract class ProviDfufcNummerGenerated extends MsDfufcNummer
{
	public ProviDfufcNummerGenerated()
	{
		super();
	}

	public ProviDfufcNummerGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ProviDfufcNummerGenerated(MsObject theParent)
	{
		this();
		setParent(theParent);
	}

	public String infoString()
	{
		return super.infoString();
	}

}
