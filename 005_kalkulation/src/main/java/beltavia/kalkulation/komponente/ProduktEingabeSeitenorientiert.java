/*
 * Page-oriented view onto a ProduktEingabe. It holds only a reference to that input and delegates
 * both getRange and infoString to it, so it keeps no range of its own.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsRange;

//eigentlich Range-Referenz auf vergewisserten Bereich der Seiteneingabe
public class ProduktEingabeSeitenorientiert extends AbstractBereichObjectWithIndex
{
	/**
	 * Set only by setProduktEingabe or the two-argument constructor; getRange and infoString throw
	 * NullPointerException while it is null.
	 */
	protected ProduktEingabe produktEingabe;

	public ProduktEingabeSeitenorientiert() 
	{
		super();
	}

	public ProduktEingabeSeitenorientiert( Integer idAsInt ) 
	{
		super( idAsInt );
	}
	public ProduktEingabeSeitenorientiert( MsObject parent )
	{
		super( parent );
	}
	public ProduktEingabeSeitenorientiert(
		MsObject parent,
		ProduktEingabe produktEingabe )
	{
		this( parent );
			setProduktEingabe( produktEingabe );
	}

	public ProduktEingabe getProduktEingabe()
	{
		return produktEingabe;
	}
	public MsRange getRange()
	{
		return produktEingabe.getSeitenRange();
	}
	public String infoString()
	{
		return produktEingabe.infoStringSeitenorientiert();
	}
	public void setProduktEingabe( ProduktEingabe produktEingabe )
	{
		this.produktEingabe = produktEingabe;
	}
}
