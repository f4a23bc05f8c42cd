/*
 * Lays out four buttons in one row for the KalkparameterMengensatzErschwernisse frame: hinzufügen,
 * bearbeiten, löschen and beenden at positions 0 to 3. The frame constructor sets parent before
 * initComponents runs. Each protected field keeps the button that newButton returned.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class KalkparameterMengensatzErschwernisseFrameButtonsPanelGenerated extends MsFrameButtonPanel
{

	protected MsButton hinzufügen;
	protected MsButton bearbeiten;
	protected MsButton löschen;
	protected MsButton beenden;

	public KalkparameterMengensatzErschwernisseFrameButtonsPanelGenerated() 
	{

	} 
	public KalkparameterMengensatzErschwernisseFrameButtonsPanelGenerated(MsFrame frame) 
	{ 
		this(); 
		this.parent = frame; 
		// The width of 480 is four buttons times the 120-pixel column width set in initComponents.
		setInitialSize(480,40); 
		initComponents(); 
	} 
	public static void main(String[] args) 
	{ 
		MsFrame frame=new MsFrame(); 
		KalkparameterMengensatzErschwernisseFrameButtonsPanelGenerated dummy=new KalkparameterMengensatzErschwernisseFrameButtonsPanelGenerated(frame); 
		System.out.println("Dummy: "+dummy.toString()); 
		frame.addPanel(dummy); 
		frame.start(); 
	} 
	public void initComponents()
	{
		this.setLayout(null); 

		setColumnPixelWidth(new int[]{120,120,120,120,120,120});

		// The second argument is a separate identifier from the label and is spelled without
		// umlauts, for example "loeschen" for löschen.
		hinzufügen=newButton("hinzufügen","ErschwernisHinzufuegen",0,0);
		bearbeiten=newButton("bearbeiten","ErschwernisBearbeiten",1,0);
		löschen=newButton("löschen","loeschen",2,0);
		beenden=newButton("beenden","beenden",3,0);
	}
}
