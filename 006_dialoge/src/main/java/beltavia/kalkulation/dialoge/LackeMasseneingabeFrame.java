/*
 * Mass-entry dialog for lacquers. It plugs lacquer-specific specification and parameter panels
 * into the generic material mass-entry frame. The shared default-values, prices-and-quantities and
 * button panels are added alongside them. The parameter panel is placed at fixed scaled
 * coordinates instead of by compass position.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsComponent;

public class LackeMasseneingabeFrame extends MaterialMasseneingabeFrame 
{

	public LackeMasseneingabeFrame() 
	{
		setInitialSize(798, 580);
	}

	public void initPanels()
	{
		spezifikationPanel=new LackeMasseneingabeSpezifikationPanel(this);
		addPanel(spezifikationPanel,"NW");
		addParameterPanel(new LackeMasseneingabeParameterPanel(this));
		addDefaultwertePanel();
		this.addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
  		// buttonPanel and spezifikationPanel are kept in fields as well as added, so the frame can
  		// reach them later.
  		buttonPanel=new MaterialMasseneingabeFrameButtonsPanel(this);
		addFrameButtonPanel(buttonPanel);
		this.calcPanelPositions();

		getTheData();
	}
	
	public static void main(String[] args){

		LackeMasseneingabeFrame frame =new LackeMasseneingabeFrame();	
		System.out.println("Dummy: "+frame.toString());

		// Started without a DialogManager, so menus and listeners are set up by hand before start.
		frame.initMenusAndListener();
		frame.start();
	}
	public void setTitle() {
		title="Masseneingabe: Lacke";
	}
	public void addParameterPanel(MaterialMasseneingabeParameterPanel panel) 
    {
    	this.parameterPanel=panel;
    	// Every value goes through calcScaledInt so the fixed layout follows the UI scale. Before
    	// scaling, addPanel receives x 5, y 160, width 490 and height 100.
    	parameterPanel.setPosition(0,MsComponent.calcScaledInt(200));
        	addPanel(parameterPanel,
    			 MsComponent.calcScaledInt(5),MsComponent.calcScaledInt(160),
    			 MsComponent.calcScaledInt(490),MsComponent.calcScaledInt(100));
    }


}
