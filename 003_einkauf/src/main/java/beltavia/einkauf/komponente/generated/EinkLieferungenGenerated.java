package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractPositionenFrames;
import beltavia.einkauf.komponente.EinkLieferung;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

/**
* @generated
*/
public abstract class EinkLieferungenGenerated extends EinkAbstractPositionenFrames {


	public EinkLieferungenGenerated()
	{
		super();
		
	}
	
	public EinkLieferungenGenerated(Integer anId)
	{
		this();
		setId(anId);
	}
	
	public EinkLieferungenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
		
	public EinkLieferung get(int index)
	{
		EinkLieferung result = (EinkLieferung)elements.get(index);
		
		Einkauf.getEinkauf().getDatabase().queryLoadObject(result);
		
		return result;		
	}
	
	public EinkLieferung first()
	{
		return get(0);
	}
	
	public EinkLieferung last()
	{
		return get(size()-1);
	}
	
    public String getElementTyp()
    {
		return "EinkLieferung";
    }
    
    @Override
    public String infoString()
    {
        String result = super.infoString();
        
        return result;
    }

}
