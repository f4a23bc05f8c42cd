/*
 * Adds up the prices of its TwPreisPosition elements.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.TwPreisPositionenGenerated;

public abstract class TwPreisPositionen extends TwPreisPositionenGenerated
{
   public TwPreisPositionen() 
   {
      super();
   }
   public TwPreisPositionen(Integer objectId) 
   {
      super(objectId);
   }
   public TwPreisPositionen(MsObject parent) 
   {
      super(parent);
   }
   public String			infoString()
   {
   	return super.infoString();
   }

	/**
	 * Starts from a new MsAmount and adds each element's getPreis after loading it. An empty list
	 * returns that starting amount unchanged.
	 */
	public MsAmount 		getSumme()
	{
		MsAmount summe = new MsAmount();
		for( int i = 0; i < size(); i++ )
		{
			TwPreisPosition position = (TwPreisPosition)getElement(i);
			MsSystem.getDatabase().queryLoadObject(position);
			summe.add(position.getPreis());			
		}
		return summe;
	}
   	void newMethod()
   	{
   	}
}
