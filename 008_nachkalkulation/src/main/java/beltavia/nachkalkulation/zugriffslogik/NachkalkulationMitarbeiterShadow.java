/*
 * Shadow for a staff dialog. It registers the single action "beenden" and sends the
 * case-insensitive name "MitarbeiterStamm" to the two-argument lookup with the prefix "teamwork".
 */
package beltavia.nachkalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class NachkalkulationMitarbeiterShadow extends DialogShadow
{
	public NachkalkulationMitarbeiterShadow()
	{
		super();
	}
	
	public NachkalkulationMitarbeiterShadow(MsObject dialog,String dialogClassName)
	{
		super(dialog,dialogClassName);
	}
	
	public void initButtonNames()
	{
		actionNames.add("beenden");
	}
		
	public String getOpenDialogClassName(String dialogClassName)
	{
		// Matching ignores case, so "mitarbeiterstamm" also takes this branch; any other name
		// falls through to the base lookup.
		if (dialogClassName.equalsIgnoreCase("MitarbeiterStamm"))
		{
			return getOpenDialogClassName("teamwork",dialogClassName);
		}
		return super.getOpenDialogClassName(dialogClassName);
	}

}
