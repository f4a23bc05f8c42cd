/*
 * Shadow object for the start dialog of the order proposals. It registers two actions, one opening
 * the Einkauf order proposals and one cancelling. getRightFor ignores the calling dialog and
 * always demands the create right from the area rights.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class StartdialogBestellvorschlue4geShadow extends DialogShadow{
	
	public StartdialogBestellvorschlue4geShadow (MsObject parent, String shadowedDialogName)
{
	super (parent, shadowedDialogName);
}

public StartdialogBestellvorschlue4geShadow()
{
}

public void initButtonNames ()
{
actionNames.add ("EinkaufBestellvorschläge");
actionNames.add ("abbrechen");
}

void newMethod ()
{
}
 
 /**
   * Bestimmt die benötigten Zugriffsrechte für den Dialog
   */
  public BereichsRecht getRightFor (DialogShadow caller) 
  {
    BereichsRecht recht = ((beltavia.system.user.BereichsRechte) BereichsRechte.getRechte()).getCreate();
    return recht;
  }
}
