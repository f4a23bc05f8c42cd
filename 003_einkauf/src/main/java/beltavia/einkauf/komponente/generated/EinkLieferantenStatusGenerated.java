package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwStatus;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
* @generated
*/
public abstract class EinkLieferantenStatusGenerated extends TwStatus {

	public EinkLieferantenStatusGenerated()
	{
		super();
		
	}
	
	public EinkLieferantenStatusGenerated(Integer anId)
	{
		this();
		setId(anId);
	}
	
	public EinkLieferantenStatusGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	
    @Override
 	public void importData(ImportedData result, XmlElement from)
 	{
 		super.importData(result, from);
 		
 	}
    
    @Override
    public String infoString()
    {
        String result = super.infoString();
        
        return result;
    }
}
