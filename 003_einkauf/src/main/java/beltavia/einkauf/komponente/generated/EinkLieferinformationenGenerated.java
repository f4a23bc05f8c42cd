package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.EinkLieferinformation;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

/**
* @generated
*/
public abstract class EinkLieferinformationenGenerated extends AbstractEinkaufObjects {


	public EinkLieferinformationenGenerated()
	{
		super();
		
	}
	
	public EinkLieferinformationenGenerated(Integer anId)
	{
		this();
		setId(anId);
	}
	
	public EinkLieferinformationenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
		
	public EinkLieferinformation get(int index)
	{
		EinkLieferinformation result = (EinkLieferinformation)elements.get(index);
		
		Einkauf.getEinkauf().getDatabase().queryLoadObject(result);
		
		return result;		
	}
	
	public EinkLieferinformation first()
	{
		return get(0);
	}
	
	public EinkLieferinformation last()
	{
		return get(size()-1);
	}
	
    public String getElementTyp()
    {
		return "EinkLieferinformation";
    }
    
    @Override
    public String infoString()
    {
        String result = super.infoString();
        
        return result;
    }

}
