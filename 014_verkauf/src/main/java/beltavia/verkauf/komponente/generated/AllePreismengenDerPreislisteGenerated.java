/*
 * Typed collection of PreismengeDerPreisliste elements built on the sales base class. Each element
 * is loaded through the Verkauf singleton's database whenever it is fetched by index. The id and
 * parent constructors both chain to the no-argument one before setting their single value. first
 * and last reuse get, so they share its loading step.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.PreismengeDerPreisliste;
import beltavia.verkauf.komponente.Verkauf;

public abstract class AllePreismengenDerPreislisteGenerated extends AbstractVerkaufsObjects 
{
	
	public AllePreismengenDerPreislisteGenerated()
	{
		super();
	}

//	===========================================================================================	
	public AllePreismengenDerPreislisteGenerated(Integer id)
	{
		this();  
		this.setId(id);
	}

//	===========================================================================================	

	public AllePreismengenDerPreislisteGenerated(MsObject parent)
	{
		this(); 
		this.setParent(parent);
	}

//	===========================================================================================	

	public PreismengeDerPreisliste get(int i)
	{
		// The cast expects every stored element to be a PreismengeDerPreisliste; any other type
		// throws ClassCastException here, before the load.
		PreismengeDerPreisliste element = (PreismengeDerPreisliste) this.elements.get(i); 
		Verkauf.getVerkauf().getDatabase().queryLoadObject(element);
		return element;
	}

//	===========================================================================================	
	public PreismengeDerPreisliste first()
	{		
		return this.get(0);
	}
	
//	===========================================================================================	
	public PreismengeDerPreisliste last()
	{		
		return this.get(this.size() - 1);
	}

//	===========================================================================================	
	public String getElementTyp()
	{
		// Reports the element type as the plain class name, without a package prefix.
		return "PreismengeDerPreisliste";
	}

//	===========================================================================================	
	
	public String infoString()
	{
		return super.infoString();
	}

//	===========================================================================================	

} //AllePreismengenDerPreislisteGenerated
