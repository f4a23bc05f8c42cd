/*
 * Typed collection of Artikel elements whose get method loads the chosen element through the
 * Verkauf database before returning it. The id and parent constructors run the no-argument
 * constructor and then set one value.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.Artikel;
import beltavia.verkauf.komponente.Verkauf;

public abstract class ArtikelAlleArtikelGenerated extends AbstractVerkaufsObjects 
{
	
	public ArtikelAlleArtikelGenerated()
	{
		super();
	}

//	===========================================================================================	
	public ArtikelAlleArtikelGenerated(Integer id)
	{
		this();  
		this.setId(id);
	}

//	===========================================================================================	

	public ArtikelAlleArtikelGenerated(MsObject parent)
	{
		this(); 
		this.setParent(parent);
	}

//	===========================================================================================	

	public Artikel get(int i)
	{
		// Loading happens on each access, so reading the same index twice makes two load requests.
		Artikel element = (Artikel) this.elements.get(i); 
		Verkauf.getVerkauf().getDatabase().queryLoadObject(element);
		return element;
	}

//	===========================================================================================	
	public Artikel first()
	{		
		return this.get(0);
	}
	
//	===========================================================================================	
	public Artikel last()
	{		
		// Uses size minus one, so a collection of five elements returns the element at index 4,
		// loaded through get.
		return this.get(this.size() - 1);
	}

//	===========================================================================================	
	public String getElementTyp()
	{
		return "Artikel";
	}

//	===========================================================================================	
	
	public String infoString()
	{
		return super.infoString();
	}

//	===========================================================================================	

} //ArtikelAlleArtikelGenerated
