package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DigitaleVorstufeAplsGenerated;
import beltavia.system.MsObject;

/**
* modified od object DigitaleVorstufenApls
* od parts: specialf
 *          baseApls
*/
// od: Index: maschinenName ( ) TempIndex: 2
public class DigitaleVorstufeApls extends DigitaleVorstufeAplsGenerated
{
    /*od classMethods*/
    /*od protectedData*/
    /*od publicConstructors*/
    public DigitaleVorstufeApls()
    {
        super();
    }
    public DigitaleVorstufeApls(Integer id) // internal used
    {
        super(id); 
    }
    /**
     * The constructor with a parent leaves all setup to the superclass.
     */
    public DigitaleVorstufeApls(MsObject parent)
    {
        super(parent); 
    }

    /*od methods*/
    public static void main(String[] args)
    {
        MsObject object = new DigitaleVorstufeApls();
        System.out.println("Dummy: "  + object.toString());
    }
    public String infoString()
    {
        return super.infoString();
    }
    /**
     * This returns a dialog key, not a class name, unlike DigitaleVorstufeApl.getDialogClassname.
     */
    public String getAplDialog()
    {
        return "DigitaleVorstufeApls";
    }

}
