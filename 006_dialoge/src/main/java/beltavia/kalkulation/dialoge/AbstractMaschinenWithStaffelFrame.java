/*
 * Machine frame whose apply action saves the page data and then reloads the same page object; it
 * adds no tabs, and its getTitel returns null.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.NamedObjectId;

public class AbstractMaschinenWithStaffelFrame extends AbstractMaschinenFrame 
{

	public AbstractMaschinenWithStaffelFrame()
	{
		super();
	}

	public AbstractMaschinenWithStaffelFrame(String newClientName)
	{
		super(newClientName);
	}

	@Override
	public void anwendenStaffel()
	{
		storeThePageData(); // wird benötigt, da sonst beim Neuladen alle Änderungen verworfen werden 
		// Reloads using the current page object, so the saved values come back from storage.
		getThePageData(new NamedObjectId(getThePageObject()));
	}

	@Override
	public String getTitel()
	{
		return null;
	}

	@Override
	public void initTabPanels()
	{
	}

}
