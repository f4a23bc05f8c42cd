/*
 * The Druckarbeiten frame's button bar, built entirely by VorkalkLeisteAbstractButtonsPanel. It
 * overrides two hooks so that the bar offers a "new" action and names "NeueDruckarbeit" as the
 * dialog for it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class VorkalkLeisteDruckarbeitenFrameButtonsPanel extends VorkalkLeisteAbstractButtonsPanel
{
public VorkalkLeisteDruckarbeitenFrameButtonsPanel()
{
}
public VorkalkLeisteDruckarbeitenFrameButtonsPanel(MsFrame nFrame)
{
	this();
	parent = nFrame;
	setInitialSize(770,40);
	initComponents();
}
public static void main (String[] ags)
{
	MsFrame pFrame = new MsFrame();
	VorkalkLeisteDruckarbeitenFrameButtonsPanel pPanel = new VorkalkLeisteDruckarbeitenFrameButtonsPanel(pFrame);
    System.out.println("Dummy: " + pPanel.toString());

	pFrame.addPanel(pPanel);	
	pFrame.start();
}
public boolean queryNeuDialog() { return true; }
public String getNeuerAvgDialog() { return "NeueDruckarbeit"; }
}
