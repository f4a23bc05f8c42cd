/*
 * Dialog shadow for the raw sheet bar that lists its actions and subdialogs, and sends one of
 * them, the deliverable papers dialog, to a class lookup under "einkauf".
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeisteRohbogenShadow extends DialogShadow 
{

	public VorkalkLeisteRohbogenShadow() 
    {
        super();        
    }
    
	public VorkalkLeisteRohbogenShadow(MsObject bezugsObj, String name) 
    {
        super(bezugsObj, name);
    }
    
    public void initButtonNames()
    {
        super.actionNames.add("Neu");
        super.actionNames.add("anwenden");
        super.actionNames.add("beenden");
        
        super.dialogNames.add("VorkalkLeisteRohbogenLieferbarePapiere");
        super.dialogNames.add("VorkalkFremdarbeitenBereich");
        super.dialogNames.add("Falzbogenfarbeingabe");
        super.dialogNames.add("Maschinenbogenfarbeingabe");
    }
    
    /**
     * A name equal to VorkalkLeisteRohbogenLieferbarePapiere in any letter case goes to the
     * two-argument lookup with "einkauf" first. Every other name, including the other three in
     * dialogNames, uses the one-argument lookup.
     */
    public String getOpenDialogClassName(String dialogName)
    {
        if (dialogName.equalsIgnoreCase("VorkalkLeisteRohbogenLieferbarePapiere"))
        {
            return super.getOpenDialogClassName("einkauf", dialogName);
        }
        
        return super.getOpenDialogClassName(dialogName);
    }
    
}
