/*
 * Builds the dialog for adding an Erschwernis: initPanels places an ErschwernisHinzufuegenPanel at
 * the top left and a button panel below it, computes their positions and then loads data. The
 * button panel is kept in a field, so the entry panel's edits can switch its add button through
 * getFrame().setEnabled, which works only after initPanels has run.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ErschwernisHinzufuegenFrameGenerated;

public class ErschwernisHinzufuegenFrame extends ErschwernisHinzufuegenFrameGenerated {
	ErschwernisHinzufuegenFrameButtonsPanel buttonsPanel;

	public ErschwernisHinzufuegenFrame(){
		setInitialSize(400, 200);
	}
	public void setTitle() {
		title="Erschwernis hinzufuegen";
	}
	public static void main (String args[]) {
		ErschwernisHinzufuegenFrame theFrame= new ErschwernisHinzufuegenFrame();
		System.out.println("Dummy: "+theFrame.toString());
		theFrame.initMenusAndListener();
		theFrame.start();
	};

	public void initPanels(){
		addPanel(new ErschwernisHinzufuegenPanel(this),"NW");
		addFrameButtonPanel(buttonsPanel=new ErschwernisHinzufuegenFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}
	
	public void setEnabled(String commandName,boolean enabled){
		buttonsPanel.setEnabled(commandName,enabled);
	}
}
