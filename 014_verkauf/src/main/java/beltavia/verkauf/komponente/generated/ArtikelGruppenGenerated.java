/*
 * Typed collection of ArtikelGruppe elements that loads each element through the Verkauf database
 * as it is read by index. The id and parent constructors run the no-argument constructor first and
 * then set their one value. first and last are thin wrappers over get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.ArtikelGruppe;
import beltavia.verkauf.komponente.Verkauf;

public abstract class ArtikelGruppenGenerated extends AbstractVerkaufsObjects 
{
	
	public ArtikelGruppenGenerated()
	{
		super();
	}

//	===========================================================================================	
	public ArtikelGruppenGenerated(Integer id)
	{
		this();  
		this.setId(id);
	}

//	===========================================================================================	

	public ArtikelGruppenGenerated(MsObject parent)
	{
		this(); 
		this.setParent(parent);
	}

//	===========================================================================================	

	public ArtikelGruppe get(int i)
	{
		// Casts before loading, so an element of another type fails with ClassCastException before
		// any database call.
		ArtikelGruppe element = (ArtikelGruppe) this.elements.get(i); 
		Verkauf.getVerkauf().getDatabase().queryLoadObject(element);
		return element;
	}

//	===========================================================================================	
	public ArtikelGruppe first()
	{		
		return this.get(0);
	}
	
//	===========================================================================================	
	public ArtikelGruppe last()
	{		
		// For a collection of two groups, this reads index 1 and loads that group.
		return this.get(this.size() - 1);
	}

//	===========================================================================================	
	public String getElementTyp()
	{
		return "ArtikelGruppe";
	}

//	===========================================================================================	
	
	public String infoString()
	{
		return super.infoString();
	}

//	===========================================================================================	

} //ArtikelGruppenGenerated
