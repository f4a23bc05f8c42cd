package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkLieferant;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwPersonen;
import beltavia.system.MsObject;

/**
* @generated
*/
public abstract class EinkLieferantenGenerated extends TwPersonen {


	public EinkLieferantenGenerated()
	{
		super();
		
	}
	
	public EinkLieferantenGenerated(Integer anId)
	{
		this();
		setId(anId);
	}
	
	public EinkLieferantenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
		
	public EinkLieferant get(int index)
	{
		EinkLieferant result = (EinkLieferant)elements.get(index);
		
		Einkauf.getEinkauf().getDatabase().queryLoadObject(result);
		
		return result;		
	}
	
	public EinkLieferant first()
	{
		return get(0);
	}
	
	public EinkLieferant last()
	{
		return get(size()-1);
	}
	
    public String getElementTyp()
    {
		return "EinkLieferant";
    }
    
    @Override
    public String infoString()
    {
        String result = super.infoString();
        
        return result;
    }

}
