/*
 * Dialog shadow for the product bar: it lists its actions and subdialogs, and it treats five
 * product-type frame names as its own dialog. It answers the superclass's shadow and blocking
 * queries with fixed values, so it never hands over to another shadow and never blocks.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class VorkalkLeisteProduktShadow extends DialogShadow 
{

    public VorkalkLeisteProduktShadow() 
    { 
        super();
    }
    
    public VorkalkLeisteProduktShadow(MsObject bezugsObj, String name) 
    {
        super(bezugsObj, name);
        
    }
    
    public void initButtonNames()
    {
        super.actionNames.add("Neu");
        super.actionNames.add("anwenden");
        super.actionNames.add("beenden");
        
        super.dialogNames.add("VorkalkLeisteProduktKalkParameter");
        super.dialogNames.add("VorkalkLeisteProduktPapierSuchenBogenoffset");
        super.dialogNames.add("VorkalkLeisteProduktWeiterverarbeitung");
        super.dialogNames.add("VorkalkLeisteProduktBeschnittEditieren");
        super.dialogNames.add("VorkalkFremdarbeitenBereich");
        super.dialogNames.add("Falzbogenfarbeingabe");
        super.dialogNames.add("Maschinenbogenfarbeingabe");
        
    }
    
    
    /**
     * The five frame names are matched exactly and case-sensitively; only the comparison with this
     * shadow's own dialog name ignores case. A null argument throws NullPointerException at the
     * first equals. For example, "VorkalkLeisteProduktFaltblattFrame" returns true at the second
     * test, while "vorkalkleisteproduktfaltblattframe" falls through to the last comparison.
     */
    public boolean isDialogName(String dialogName)
    {
        if (dialogName.equals("VorkalkLeisteProduktEinzelblattFrame"))
        	return true;
        else if (dialogName.equals("VorkalkLeisteProduktFaltblattFrame"))
        	return true;
        else if (dialogName.equals("VorkalkLeisteProduktFormualreEndlosFrame"))
        	return true;
        else if (dialogName.equals("VorkalkLeisteProduktMehrseitigFrame"))
        	return true;
        else if (dialogName.equals("VorkalkLeisteProduktSue4tzeFrame"))
        	return true;
        else if (this.getDialogName().equalsIgnoreCase(dialogName))
        	return true;
        else
        	return false;
    }
    
    

	/**
	 * Always returns null, whatever dialog or object is passed.
	 */
	@Override
	public DialogShadow getOtherShadowFor(DialogShadow dialogShadow,
			ObjectId objectId) {
		return null;
	}

	@Override
	public boolean queryBlocking(DialogShadow dialogShadow, ObjectId objectId) {
		return false;
	}

}
