package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.EinkLieferantenStatus;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

/**
* @generated
*/
public abstract class EinkLieferantenStatiGenerated extends AbstractEinkaufObjects {


	public EinkLieferantenStatiGenerated()
	{
		super();
		
	}
	
	public EinkLieferantenStatiGenerated(Integer anId)
	{
		this();
		setId(anId);
	}
	
	public EinkLieferantenStatiGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
		
	public EinkLieferantenStatus get(int index)
	{
		EinkLieferantenStatus result = (EinkLieferantenStatus)elements.get(index);
		
		Einkauf.getEinkauf().getDatabase().queryLoadObject(result);
		
		return result;		
	}
	
	public EinkLieferantenStatus first()
	{
		return get(0);
	}
	
	public EinkLieferantenStatus last()
	{
		return get(size()-1);
	}
	
    public String getElementTyp()
    {
		return "EinkLieferantenStatus";
    }
    
    @Override
    public String infoString()
    {
        String result = super.infoString();
        
        return result;
    }

}
