package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdarbeitenVarianteFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenVarianteFrame extends FremdarbeitenVarianteFrameGenerated
{	
	protected FremdarbeitenVarianteItemPanel fremdarbeitenVarianteItemPanel;

	public FremdarbeitenVarianteFrame()
	{
		super();
		this.setInitialSize(798,605);
	}
    
    public void enableButtonsDespiteOfBlocking()
	{
	    // Only valid after initPanels has created the item panel; before that the field is null.
	    fremdarbeitenVarianteItemPanel.enableButtonsDespiteOfBlocking();
	}
    
	public void initPanels() 
	{
		addControlPanel(new FremdarbeitenVariantePanel(this));
		// The item panel is kept in a field so enableButtonsDespiteOfBlocking can reach it.
		addPagePanel(fremdarbeitenVarianteItemPanel = new FremdarbeitenVarianteItemPanel(this),"SW");
		addFrameButtonPanel(new FremdarbeitenFrameButtonsPanel(this));
		calcPanelPositions();  
		// Positions are computed before data is loaded so the panels are laid out when filled.
		getTheData();
	}
	
	public static void main(String[] args) 
	{	
		new DialogManager("localhost",
						  "123",
						  "beltavia.kalkulation.dialoge.FremdarbeitenVarianteFrame",
						  "fremdkosten:4").start();
		
	}

	public boolean queryChangeIsRelevant(String propertyName)
	{
		// Changes to the assignment list alone are not treated as relevant changes.
		if(propertyName.equals("bezugsobjekte")) return false;		
		return true;		
	}
	
	public void setTitle()
	{
		title="Fremdarbeiten: Variante";
	}

	public boolean storeTheData(ParameterHashtable ph)
	{
		return true;
	}
	
	public void updateItemPanel()
	{
		// Input is disabled while the page is stored, so no second toggle can interleave; the saved
		// states come back before the reload, which sets the page's fields by the rights again.
		mouseEnabledBasic(false);
		savedStati = disableAll();
		appendTitleStoringThePageData();
		storeThePageData();
		enableAllWithSavedStati();
		// Reloading the current object rebuilds the list from the stored state after the toggle.
		getThePageData(ids.getNowObject());
	}
	
	public void childDialogClosed(MsFrame childDialog)
	{		
		// A closed child dialog may have changed costs, so the page is reloaded.
		getThePageData(ids.getNowObject());
	}
    
	public void deleteItem()
	{
		// The returned enable states are kept in savedStati and restored after the delete's
		// answer, as after a closed child dialog.
		savedStati = disableAll();
		
		super.deleteItem();
		enableAllWithSavedStati();
	}
}
