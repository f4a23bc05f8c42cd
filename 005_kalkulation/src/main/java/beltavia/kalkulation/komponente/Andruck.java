/*
 * Represents the proof-print (Andruck) prepress step. Each of its three constructors calls super
 * first and then sets the Avg to LeistungDescription.getAndruck(), so every instance gets the same
 * Avg.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class Andruck extends VorstufenAvg
{
	//*******************************************************************************************
	// Konstruktoren
	//*******************************************************************************************

	public Andruck()
	{
		super();
		setAvg(LeistungDescription.getAndruck());
	}

	public Andruck(Integer id)
	{
		super(id);
		setAvg(LeistungDescription.getAndruck());
	}

	public Andruck(MsObject parent)
	{
		super(parent);
		setAvg(LeistungDescription.getAndruck());
	}

}
